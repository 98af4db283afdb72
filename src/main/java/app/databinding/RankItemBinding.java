/*
 * Fills one rank list row from a RankResponse.RankEntity. setRankEntity stores the entry, marks
 * bit 0x1 and schedules a rebind; executeBindings then clears the flags and writes rankId, nick
 * and energy into text views and headPic into the avatar view through ImageViewAdapter. No
 * observable fields are used, so data changes appear only when an entry is set again or
 * invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.find.RankResponse;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

public class RankItemBinding extends BaseRankItemBinding  {

    /**
     * Only the tag image is found by id, in slot 5; slots 0 to 4 come from binding tags.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tag, 5);
    }

    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvRank;
    public final android.widget.ImageView ivAvatar;
    /**
     * Starts with every bit set so hasPendingBindings is true until the constructor's
     * invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public RankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 6, sViewIds));
    }
    private RankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Local field count 0, since nothing is observed. By slot, the base class receives the tag
        // image from 5, nickText from 3 and energyText from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRank = (android.widget.TextView) bindings[1];
        this.tvRank.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.nickText.setTag(null);
        this.energyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone still passes the 0x3 mask in executeBindings, so the first pass writes
            // all four views even before any entry is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Sets a layout variable by its id.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the rankEntity variable; any other id returns false and changes nothing.
        if (3 == variableId) {
            setRankEntity((RankResponse.RankEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Pushes the dirty rank entry into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setRankEntity during this pass sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankResponse.RankEntity rankEntity = this.rankEntity;
        // Example: after setRankEntity the snapshot is 0x1, after invalidateAll 0x2; both give a
        // nonzero value here and every view is written.
        long rankEntityFlags = dirtyFlags & 0x3L;
        String rankEntityRankId = null;
        String rankEntityHeadPic = null;
        String rankEntityNick = null;
        String rankEntityEnergy = null;

        // With a null entry all four values stay null and are still written, clearing the row's
        // texts and passing a null avatar URL.
        if (rankEntityFlags != 0 && rankEntity != null) {
            rankEntityNick = rankEntity.nick;
            rankEntityHeadPic = rankEntity.headPic;
            rankEntityRankId = rankEntity.rankId;
            rankEntityEnergy = rankEntity.energy;
        }
        if (rankEntityFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rankEntityRankId);
            ImageViewAdapter.setUserAvatarUrl(this.ivAvatar, rankEntityHeadPic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, rankEntityNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energyText, rankEntityEnergy);
        }
    }

    /**
     * Stores the entry, marks bit 0x1, notifies listeners of variable id 3 and schedules the
     * rebind.
     */
    public void setRankEntity(RankResponse.RankEntity RankEntity) {
        this.rankEntity = RankEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): rankEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
