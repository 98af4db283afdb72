/*
 * Binds a settings screen for another user to an OhtherUserSettingViewModel. Five of the view
 * model's LiveData fields are registered as observed slots 0 to 4; a change in slot N sets dirty
 * bit 1 << N, setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * these bits under the lock, re-reads and re-registers only the LiveData whose mask matches, and
 * then updates the matching views. Clicks travel from listeners built with numeric ids into
 * _internalCallbackOnClick, which turns each id into a view model call; a null view model makes
 * every click a no-op.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.dao.daoentitiy.ImNotNoticeEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;
import com.calrifen.live.ui.view.ItemView;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import common.util.CommonUtil2;
import androidx.databinding.DataBindingComponent;
import app.databinding.listener.ViewClickListener;

/**
 * Implementing ClickCallback lets each listener built with this binding forward its numeric id to
 * _internalCallbackOnClick.
 */
public class OtherUserSettingBinding extends OtherUserSettingBindingBase implements ViewClickListener.ClickCallback  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title view has an id but no binding expression, so it takes slot 13, past the bound
        // views in slots 0 to 12.
        sViewsWithIds.put(R.id.title_view, 13);
    }
    /**
     * Starts with every bit set so the first pass rebinds everything; invalidateAll() then narrows it to 0x40.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final ImageView followButton;
    public final ItemView userItem;
    public final ItemView nickItem;
    public final ImageView blockButton;
    public final ImageView noticeButton;
    public final ImageView remarkButton;
    public final View.OnClickListener onClickFollow;
    public final View.OnClickListener onClickAvatar;
    public final View.OnClickListener onClickBlock;
    public final View.OnClickListener onClickNotice;
    public final View.OnClickListener onClickNick;
    public final View.OnClickListener onClickUser;
    public final View.OnClickListener onClickRemark;
    public final View.OnClickListener onClickHeader;

    public OtherUserSettingBinding(DataBindingComponent component, View view) {
        // 14 slots cover indices 0 to 13, including the title view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sViewsWithIds));
    }

    // Receives the views found in the layout so they can be handed to the super constructor
    private OtherUserSettingBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Level 5 tells ViewDataBinding to keep five observed-field slots, matching the five cases
        // handled in onFieldChange.
        super(component, view, 5, (TextView) bindings[12], (LevelTagView) bindings[5], (SexAgeTagView) bindings[4], (TitleView) bindings[13], (ImageView) bindings[2], (TextView) bindings[3]);
        this.nicknameText.setTag(null);
        this.levelTag.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.followButton = (ImageView) bindings[10];
        this.followButton.setTag(null);
        this.userItem = (ItemView) bindings[11];
        this.userItem.setTag(null);
        this.nickItem = (ItemView) bindings[6];
        this.nickItem.setTag(null);
        this.blockButton = (ImageView) bindings[7];
        this.blockButton.setTag(null);
        this.noticeButton = (ImageView) bindings[8];
        this.noticeButton.setTag(null);
        this.remarkButton = (ImageView) bindings[9];
        this.remarkButton.setTag(null);
        this.sexAgeTag.setTag(null);
        this.avatarImage.setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to find each view in
        // the layout.
        this.remarkText.setTag(null);
        // Slot 1 is built through a helper with the binding tag id, unlike the other listeners,
        // but it still calls back into _internalCallbackOnClick with id 1.
        this.onClickFollow = CommonUtil2.createClickListener(view, androidx.databinding.library.R.id.dataBinding, this, this,1);
        this.onClickAvatar = new ViewClickListener(this,8);
        this.onClickBlock = new ViewClickListener(this,6);
        this.onClickNotice = new ViewClickListener(this,4);
        this.onClickNick = new ViewClickListener(this,2);
        this.onClickUser = new ViewClickListener(this,7);
        this.onClickRemark = new ViewClickListener(this,5);
        this.onClickHeader = new ViewClickListener(this,3);
        // Called last, after every view and listener field is assigned, because the pass it
        // schedules reads them all.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only 0x40 is set, yet every LiveData block in executeBindings() also tests 0x20 or 0x40 through
            // its 0x6x mask, so all fields are read on this pass.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        // Only variable id 5, the view model, is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((OhtherUserSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OhtherUserSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every LiveData mask, so a new view model makes the next pass re-read
            // all five fields and move each observer to the new model's LiveData.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // 0 is user info, 1 notice, 2 blocked, 3 top and 4 following.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNotice((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelBlock((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelFollow((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports its change with field id 0; returning true asks the binding to schedule a
     * rebind for the bit just set.
     */
    public final boolean onChangeViewModelUser(MutableLiveData<User> ViewModelUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelNotice(MutableLiveData<ImNotNoticeEntity> ViewModelNotice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelBlock(MutableLiveData<Boolean> ViewModelBlock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Watches the view model's isTop LiveData, which executeBindings registers in slot 3.
     */
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFollow(MutableLiveData<Boolean> ViewModelFollow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a LiveData change arriving during this pass sets
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OhtherUserSettingViewModel viewModel = this.viewModel;
        String viewModelUserFriendNick = null;
        int viewModelUserSex = 0;
        String viewModelUserHeadPic = null;
        String viewModelUserName = null;
        String viewModelUserUserRankIconUrl = null;
        String viewModelUserAgeString = null;
        boolean viewModelNoticeNotNull = false;
        boolean viewModelBlockValue = false;
        boolean viewModelLoadingValue = false;
        boolean viewModelFollowValue = false;

        // 0x7f covers every bit from 0x1 to 0x40, so a pass with none of them set reads no
        // LiveData.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 joins the user bit 0x1 with the view model bit 0x20 and the invalidate bit
                // 0x40.
                if (((dirtyFlags & 0x61L) != 0)) {
                    LiveData viewModelUser = null;
                        if (viewModel != null) {
                            viewModelUser = viewModel.userInfo;
                        }
                    // Registers the current LiveData in slot 0, replacing any earlier one; with a
                    // null view model the slot is cleared and nothing is observed.
                    updateLiveDataRegistration(0, viewModelUser);
                    User viewModelUserValue = null;
                        if (viewModelUser != null) {
                            // The LiveData may not hold a value yet; in that case all user fields
                            // keep their null or zero defaults.
                            viewModelUserValue = (User) viewModelUser.getValue();
                        }

                    int viewModelUserAge = 0;
                        if (viewModelUserValue != null) {
                            viewModelUserFriendNick = viewModelUserValue.friendNick;
                            viewModelUserSex = viewModelUserValue.sex;
                            viewModelUserHeadPic = viewModelUserValue.headPic;
                            viewModelUserName = viewModelUserValue.getName();
                            viewModelUserUserRankIconUrl = viewModelUserValue.getUserRankIconUrl();
                            viewModelUserAge = viewModelUserValue.age;
                        }
                    // An age of 25 becomes "25"; with no user the age stays 0 and "0" is shown.
                    viewModelUserAgeString = String.valueOf(viewModelUserAge);
                }
                if (((dirtyFlags & 0x62L) != 0)) {
                    LiveData viewModelNotice = null;
                        if (viewModel != null) {
                            viewModelNotice = viewModel.noticeEntity;
                        }
                    updateLiveDataRegistration(1, viewModelNotice);

                    ImNotNoticeEntity viewModelNoticeGetValue = null;
                        if (viewModelNotice != null) {
                            viewModelNoticeGetValue = (ImNotNoticeEntity) viewModelNotice.getValue();
                        }

                    // Only the presence of a notice entity matters here; none of its fields are
                    // read.
                    viewModelNoticeNotNull = (viewModelNoticeGetValue) != (null);
                }
                if (((dirtyFlags & 0x64L) != 0)) {
                    LiveData viewModelBlock = null;
                        if (viewModel != null) {
                            viewModelBlock = viewModel.isBlocked;
                        }
                    updateLiveDataRegistration(2, viewModelBlock);

                    Boolean viewModelBlockGetValue = null;
                        if (viewModelBlock != null) {
                            viewModelBlockGetValue = (Boolean) viewModelBlock.getValue();
                        }

                        // safeUnbox turns a null Boolean into false, so a LiveData with no value
                        // shows as off.
                        viewModelBlockValue = safeUnbox(viewModelBlockGetValue);
                }
                // The slot for bit 0x8 reads isTop from the view model.
                if (((dirtyFlags & 0x68L) != 0)) {
                    LiveData viewModelLoading = null;
                        if (viewModel != null) {
                            viewModelLoading = viewModel.isTop;
                        }
                    updateLiveDataRegistration(3, viewModelLoading);

                    Boolean viewModelLoadingGetValue = null;
                        if (viewModelLoading != null) {
                            viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                        }

                        viewModelLoadingValue = safeUnbox(viewModelLoadingGetValue);
                }
                if (((dirtyFlags & 0x70L) != 0)) {
                    LiveData viewModelFollow = null;
                        if (viewModel != null) {
                            viewModelFollow = viewModel.isFollowing;
                        }
                    updateLiveDataRegistration(4, viewModelFollow);

                    Boolean viewModelFollowGetValue = null;
                        if (viewModelFollow != null) {
                            viewModelFollowGetValue = (Boolean) viewModelFollow.getValue();
                        }

                        viewModelFollowValue = safeUnbox(viewModelFollowGetValue);
                }
        }
        // Click listeners are attached only on the first binding pass
        if ((dirtyFlags & 0x40L) != 0) {
            // Tracing the ids: nicknameText runs onClearChat (8), headerLayout openUserDetail (1),
            // followButton deleteFriend (6), userItem reportUser (7), nickItem editRemarkName (2),
            // blockButton toggleTop (3), noticeButton toggleNotice (4) and remarkButton
            // toggleFollow (5).
            this.nicknameText.setOnClickListener(this.onClickAvatar);
            this.headerLayout.setOnClickListener(this.onClickFollow);
            this.followButton.setOnClickListener(this.onClickBlock);
            this.userItem.setOnClickListener(this.onClickUser);
            this.nickItem.setOnClickListener(this.onClickNick);
            this.blockButton.setOnClickListener(this.onClickHeader);
            this.noticeButton.setOnClickListener(this.onClickNotice);
            this.remarkButton.setOnClickListener(this.onClickRemark);
        }
        // Each view update uses the same mask as the read above it, so views are written only when
        // their values were computed in this pass and never with the unread defaults.
        if ((dirtyFlags & 0x61L) != 0) {

                // The level tag shows the rank icon URL, the avatar shows headPic, the nick item
                // shows friendNick and the remark text shows getName().
                ImageViewAdapter. setUserAvatarUrl(this.levelTag, viewModelUserUserRankIconUrl, null);
                this.nickItem.setValue(viewModelUserFriendNick);
                this.sexAgeTag.setSexType(viewModelUserSex);
                this.sexAgeTag.setValue(viewModelUserAgeString);
                ImageViewAdapter. setUserAvatarUrl(this.avatarImage, viewModelUserHeadPic, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelUserName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // The follow button's checked icon reflects the blocked state.
                ImageViewAdapter. setCheckBtnIc(this.followButton, viewModelBlockValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // The remark button's checked icon reflects the following state.
                ImageViewAdapter. setCheckBtnIc(this.remarkButton, viewModelFollowValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // The notice button is checked whenever a notice entity exists.
                ImageViewAdapter. setCheckBtnIc(this.noticeButton, viewModelNoticeNotNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // The block button's checked icon reflects isTop.
                ImageViewAdapter. setCheckBtnIc(this.blockButton, viewModelLoadingValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The view model is read at click time, so a model set after the listeners were made is
        // still used, and a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                OhtherUserSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openUserDetail();
                }
                break;
            }
            case 2: {
                OhtherUserSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.editRemarkName();
                }
                break;
            }
            case 3: {
                OhtherUserSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleTop();
                }
                break;
            }
            case 4: {
                OhtherUserSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleNotice();
                }
                break;
            }
            case 5: {
                OhtherUserSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleFollow();
                }
                break;
            }
            case 6: {
                OhtherUserSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.deleteFriend();
                }
                break;
            }
            case 7: {
                OhtherUserSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.reportUser();
                }
                break;
            }
            case 8: {
                OhtherUserSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClearChat();
                }
                break;
            }
            default:
                break;
        }
    }
}
