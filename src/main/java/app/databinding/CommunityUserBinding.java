/*
 * Shows one CommunityUserData entry: avatar, nickname, sex and age tag, level icon, time text,
 * intimacy text and an online marker. setUserData stores the entry and raises bit 0x1,
 * invalidateAll raises bit 0x2, and requestRebind schedules executeBindings. That method takes and
 * clears the flags under the lock, reads every value from the entry and its userInfo, then pushes
 * all of them to the views in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

public class CommunityUserBinding extends CommunityUserBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, so the binding reports pending bindings until the constructor's
     * invalidateAll sets it to 0x2 and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final SexAgeTagView sexAgeTag;

    @NonNull
    public final TextView nickText;


    @NonNull
    public final LevelTagView levelTag;

    @NonNull
    public final TextView intimacyText;


    public CommunityUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns nine slots; slot 8 comes from the center_view id in the static
        // block, and the others come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private CommunityUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 1 and 6 are handed to CommunityUserBinding2. localFieldCount 0 means no
        // LiveData or observable fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0 , (View) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickText = (TextView) bindings[2];
        this.nickText.setTag(null);
        this.sexAgeTag = (SexAgeTagView) bindings[3];
        this.sexAgeTag.setTag(null);
        this.levelTag = (LevelTagView) bindings[4];
        this.levelTag.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.intimacyText = (TextView) bindings[7];
        this.intimacyText.setTag(null);
        this.nameView.setTag(null);
        // Tagging the root with the dataBinding id lets DataBindingUtil find this binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout. A value that is not a CommunityUserData throws
        // ClassCastException.
        if (3 == variableId) {
            setUserData((CommunityUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null entry is allowed: executeBindings then falls back to null strings, age 0 and an
     * online status other than 1.
     */
    public void setUserData(@Nullable CommunityUserData UserData) {
        this.userData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(3) informs property-change listeners; requestRebind then schedules
        // executeBindings rather than binding immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed in one synchronized block, so a change arriving during
        // binding sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityUserData userData = this.userData;
        int dataUserInfoAge = 0;
        User dataUserInfo = null;
        int dataUserInfoOnlineStatus = 0;
        String dataTimeFormat = null;
        String dataUserInfoIntimacyStr = null;
        String dataUserInfoAgeIntVM = null;
        boolean dataUserInfoOnlineStatusIntVM = false;
        int dataUserInfoSex = 0;
        String dataUserInfoHeadPic = null;
        String dataUserInfoNick = null;
        String dataUserInfoUserRankIconUrl = null;

        // Mask 0x3 is 0x1 | 0x2, so either a new entry or invalidateAll recomputes every value,
        // and the second block below rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {


                if (userData != null) {
                    dataTimeFormat = userData.timeFormat;
                    dataUserInfo = userData.userInfo;
                }


                // With no userInfo every field keeps its default; for example, age 0 becomes the
                // text "0" and the online test is false.
                if (dataUserInfo != null) {
                    dataUserInfoIntimacyStr = dataUserInfo.getIntimacyStr();
                    dataUserInfoNick = dataUserInfo.nick;
                    dataUserInfoAge = dataUserInfo.age;
                    dataUserInfoOnlineStatus = dataUserInfo.onlineStatus;
                    dataUserInfoHeadPic = dataUserInfo.headPic;
                    dataUserInfoSex = dataUserInfo.sex;
                    dataUserInfoUserRankIconUrl = dataUserInfo.getUserRankIconUrl();
                }


                // An age of 25 becomes "25"; the sex tag receives this string and the sex int
                // through separate setters.
                dataUserInfoAgeIntVM = String.valueOf(dataUserInfoAge);


                // 在线状态为1时显示
                dataUserInfoOnlineStatusIntVM = (dataUserInfoOnlineStatus) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewAdapter.setUserAvatarUrl(this.avatarView, dataUserInfoHeadPic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, dataUserInfoNick);
            this.sexAgeTag.setSexType(dataUserInfoSex);
            this.sexAgeTag.setValue(dataUserInfoAgeIntVM);
            ImageUtil.loadLevelImage(this.levelTag, dataUserInfoUserRankIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intimacyText, dataUserInfoIntimacyStr);
            ViewAdapter.isVisible(this.nameView, dataUserInfoOnlineStatusIntVM);
        }
    }

    static {
        sViewsWithIds.put(R.id.center_view, 8);
    }
}
