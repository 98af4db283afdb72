/*
 * Fills a user card from a FindUserEntity: avatar, nickname, level image, sex-and-age tag, region
 * and introduction. setEntity, or setVariable with id 3, stores the entity in the user field, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the bits under the lock. If either bit is set, it reads the entity's fields and pushes
 * them to the views, using defaults when the entity is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.AlikeScaleImageView;
import com.calrifen.live.ui.view.FieldTagView;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FindUserItemBinding3 extends FindUserBaseBinding {

    /**
     * Views found by id rather than through a bound value: the vip tag, the identification tag and
     * the status view, at slots 7, 8 and 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_tag_view, 7);
        sViewsWithIds.put(R.id.anchor_identification_tag, 8);
        sViewsWithIds.put(R.id.user_status, 9);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView regionText;
    @NonNull
    public final TextView introduceText;

    public FindUserItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the card root at 0, bound views at 1 to 6, and the three id-mapped views at 7
        // to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    private FindUserItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base class is 8 identification tag, 3 level tag, 2 sex-age tag, 1
        // avatar, 5 name, 9 status and 7 vip tag.
        super(bindingComponent, root, 0, (FieldTagView) bindings[8], (LevelTagView) bindings[3], (SexAgeTagView) bindings[2], (AlikeScaleImageView) bindings[1], (TextView) bindings[5], (View) bindings[9], (VipTagView) bindings[7]);
        this.findUserLevelTag.setTag((Object) null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.regionText = (TextView) bindings[4];
        this.regionText.setTag((Object) null);
        this.introduceText = (TextView) bindings[6];
        this.introduceText.setTag((Object) null);
        this.findUserSex.setTag((Object) null);
        this.userHeader.setTag((Object) null);
        this.userName.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * Reports true while any dirty bit is still set, that is, from setEntity or invalidateAll
     * until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh. Together with the entity bit 0x1 it forms the mask 0x3
            // tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the entity and matches the id passed to notifyPropertyChanged in
        // setEntity. Other ids return false.
        if (3 == variableId) {
            setEntity((FindUserEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null, in which case executeBindings shows defaults. The flag is set under the lock
     * because executeBindings reads and clears it under the same lock.
     */
    public void setEntity(@Nullable FindUserEntity Entity) {
        this.user = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the entity is null: 0 for age and sex, and null for every string.
        int AgeAge = 0;
        String EntityIntroduce = null;
        String EntityNick = null;
        String EntityUserRankIconUrl = null;
        String EntityHeadPic = null;
        int EntitySex = 0;
        User Entity = user;
        String AgeString = null;
        String EntityRegion = null;

        // Passes on bit 0x1 (entity set) or 0x2 (invalidateAll). For a null entity, age stays 0
        // and the age text becomes "0" through String.valueOf, while the text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Entity != null) {
                        // read Entity.age
                AgeAge = Entity.age;
                        // read Entity.introduce
                EntityIntroduce = Entity.introduce;
                        // read Entity.nick
                EntityNick = Entity.nick;
                        // read Entity.getUserRankIconUrl()
                EntityUserRankIconUrl = Entity.getUserRankIconUrl();
                        // read Entity.headPic
                EntityHeadPic = Entity.headPic;
                        // read Entity.sex
                EntitySex = Entity.sex;
                        // read Entity.region
                EntityRegion = Entity.region;
            }
                // read String.valueOf(Age)
                AgeString = String.valueOf(AgeAge);
        }
        // Uses the same mask as the read block above, so values computed there are always pushed
        // to the views in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtil.loadLevelImage(this.findUserLevelTag, EntityUserRankIconUrl);
            TextViewBindingAdapter.setText(this.regionText, EntityRegion);
            TextViewBindingAdapter.setText(this.introduceText, EntityIntroduce);
            this.findUserSex.setSexType(EntitySex);
            this.findUserSex.setValue(AgeString);
            ImageViewAdapter.setUserAvatarUrl(this.userHeader, EntityHeadPic, true);
            TextViewBindingAdapter.setText(this.userName, EntityNick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
