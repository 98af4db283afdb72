/*
 * Binds one RankEntity to a rank row. setRankEntity or invalidateAll sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears the bits under the lock, pulls the rank id, the
 * intimacy string, and both users' nick and head picture out of the entity, and writes them into
 * the six views. No observable fields are tracked, so changes inside an entity that is already set
 * only show after another set or invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.find.IntimateRankResponse;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

public class IntimateRankItemBinding extends IntimateRankBaseBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array;
     * center_view lands in slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new rank entity and 0x2 a full invalidate; the constructor's invalidateAll
     * replaces this initial value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.center_view, 7);
    }

    public IntimateRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root, slots 1 to 6 are the bound views,
        // and slot 7 is center_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private IntimateRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears each bound view's layout tag once the view has been mapped.
        this.rankText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.intimacyText.setTag(null);
        this.userAvatar.setTag(null);
        this.girlAvatar.setTag(null);
        this.nickText.setTag(null);
        this.girlNickText.setTag(null);
        // Registers this binding on the root so that it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the rank-entity variable, the same id that setRankEntity passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (3 == variableId) {
            setRankEntity((IntimateRankResponse.RankEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a set made while binding runs
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rankEntityGirlInfoHeadPic = null;
        String rankEntityGirlInfoNick = null;
        User rankEntityGirlInfo = null;
        String rankEntityIntimacyStr = null;
        int rankEntityRankId = 0;
        String rankEntityUserInfoHeadPic = null;
        String rankEntityRankIdToString = null;
        String rankEntityUserInfoNick = null;
        IntimateRankResponse.RankEntity rankEntity = mRankEntity;
        User rankEntityUserInfo = null;

        // Either of the two bits recomputes everything. With a null entity, rankId stays 0, so
        // rankText shows "0" and the other texts and avatar urls are null. Example: rankId 12
        // gives "12".
        if ((dirtyFlags & 0x3L) != 0) {
                if (rankEntity != null) {
                    rankEntityUserInfo = rankEntity.userInfo;
                    rankEntityRankId = rankEntity.rankId;
                    rankEntityIntimacyStr = rankEntity.getIntimacyStr();
                    rankEntityGirlInfo = rankEntity.girlInfo;
                }

                if (rankEntityUserInfo != null) {
                    rankEntityUserInfoHeadPic = rankEntityUserInfo.headPic;
                    rankEntityUserInfoNick = rankEntityUserInfo.nick;
                }
                rankEntityRankIdToString = String.valueOf(rankEntityRankId);

                if (rankEntityGirlInfo != null) {
                    rankEntityGirlInfoHeadPic = rankEntityGirlInfo.headPic;
                    rankEntityGirlInfoNick = rankEntityGirlInfo.nick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankEntityRankIdToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intimacyText, rankEntityIntimacyStr);
            ImageViewAdapter.setUserAvatarUrl(this.userAvatar, rankEntityUserInfoHeadPic, null);
            ImageViewAdapter.setUserAvatarUrl(this.girlAvatar, rankEntityGirlInfoHeadPic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, rankEntityUserInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.girlNickText, rankEntityGirlInfoNick);
        }
    }

    public void setRankEntity(IntimateRankResponse.RankEntity rankEntity) {
        this.mRankEntity = rankEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the one set by the constructor, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
