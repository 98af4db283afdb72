/*
 * Binds one community user list item to a CommunityUserData. The setter or setVariable stores the
 * data, sets a dirty bit and requests a rebind. executeBindings later copies the avatar, nickname,
 * sex and age, level icon, VIP type, time text and a new-draw flag onto the views. Dirty bits are
 * read and cleared under the object lock, so updates made during a pass are kept for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CommunityUserItemBinding2 extends CommunityUserBindingBase {

    /**
     * Gives slots 8 to 12 of the 13-slot array filled by mapBindings to views found by layout id;
     * these go to the base class, while slots 0 to 7 hold views this binding writes to.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_tv, 8);
        sViewsWithIds.put(R.id.online_tag_view, 9);
        sViewsWithIds.put(R.id.interact_layout, 10);
        sViewsWithIds.put(R.id.interact_img, 11);
        sViewsWithIds.put(R.id.interact_tv, 12);
    }

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final SexAgeTagView sexAgeTagView;

    @NonNull
    public final LevelTagView levelTagView;

    @NonNull
    public final VipTagView vipTagView;
    /**
     * Starts as -1L so hasPendingBindings() reports pending work until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView timeText;

    public CommunityUserItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Walks the inflated view tree once and collects 13 view references into an array indexed
        // by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sViewsWithIds));
    }

    /**
     * The 0 passed to super means no observable fields are registered, which matches onFieldChange
     * always reporting no change.
     */
    private CommunityUserItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[11], (LinearLayout) objArr[10], (TextView) objArr[12], (TextView) objArr[3],
                (TextView) objArr[9], (TextView) objArr[8]);
        this.containerLayout = (LinearLayout) objArr[0];
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.containerLayout.setTag(null);
        this.avatarView = (ImageView) objArr[1];
        this.avatarView.setTag(null);
        this.nickNameView = (TextView) objArr[2];
        this.nickNameView.setTag(null);
        this.sexAgeTagView = (SexAgeTagView) objArr[4];
        this.sexAgeTagView.setTag(null);
        this.levelTagView = (LevelTagView) objArr[5];
        this.levelTagView.setTag(null);
        this.vipTagView = (VipTagView) objArr[6];
        this.vipTagView.setTag(null);
        this.timeText = (TextView) objArr[7];
        this.timeText.setTag(null);
        this.descText.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass writes every view even before any user is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit and bit 1, from setCommunityUser, means new data; mask
            // 3 in executeBindings covers both.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the community user variable. Any other id returns false so the caller
        // knows it was not handled, and a non-null value of another type fails the cast.
        if (3 == variableId) {
            setCommunityUser((CommunityUserData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommunityUser(@Nullable CommunityUserData CommunityUser) {
        this.userData = CommunityUser;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter running during the
            // pass sets bits again and triggers another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommunityUserData data = this.userData;
        long userChanged = dirtyFlags & 3L;
        int sexType = 0;
        String timeFormat;
        String nickName;
        String avatar;
        String iconUrl;
        int vipType;
        String age;
        boolean isNewDraw;
        if (userChanged != 0L) {
            CommunityUserData.CommunityUserEntity info;
            if (data != null) {
                timeFormat = data.timeFormat;
                info = data.userInfo;
            } else {
                // A null item still binds: the views get null text and image, zero sex and VIP
                // types, and age 0.
                info = null;
                timeFormat = null;
            }
            int isNew;
            int userAge;
            if (info != null) {
                isNew = info.isNewDraw;
                nickName = info.nick;
                userAge = info.age;
                avatar = info.headPic;
                sexType = info.sex;
                iconUrl = info.getUserRankIconUrl();
                vipType = info.getVipType();
            } else {
                nickName = null;
                avatar = null;
                iconUrl = null;
                vipType = 0;
                isNew = 0;
                userAge = 0;
            }
            // Only an isNewDraw of exactly 1 shows descText; 0, 2 or any other value hides it.
            isNewDraw = isNew == 1;
            // Age is shown as its decimal string, e.g. 25 becomes "25", and a missing user shows
            // "0".
            age = String.valueOf(userAge);
        } else {
            timeFormat = null;
            age = null;
            nickName = null;
            avatar = null;
            iconUrl = null;
            vipType = 0;
            isNewDraw = false;
        }
        // Views are written only when bit 1 or 2 was set, so the null defaults from the else
        // branch above never reach a view.
        if (userChanged != 0L) {
            ImageViewAdapter.setUserAvatarUrl(this.avatarView, avatar, null);
            TextViewBindingAdapter.setText(this.nickNameView, nickName);
            this.sexAgeTagView.setSexType(sexType);
            this.sexAgeTagView.setValue(age);
            ImageUtil.loadLevelImage(this.levelTagView, iconUrl);
            this.vipTagView.setVipType(vipType);
            TextViewBindingAdapter.setText(this.timeText, timeFormat);
            ViewAdapter.isVisible(this.descText, isNewDraw);
        }
    }
}
