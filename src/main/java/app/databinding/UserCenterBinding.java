/*
 * Binds the user center screen to a UserCengerViewModel. Setting the view model, or a change in
 * its user LiveData, sets dirty bits and asks for a rebind. executeBindings then reads the current
 * User and view-model fields and writes counts, names, images, tags and visibility to the views.
 * Seventeen click listeners are created once in the constructor and attached on a full rebind.
 * Each carries a numeric id that _internalCallbackOnClick maps to a view-model call, and the call
 * does nothing when no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.UserCengerViewModel;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;
import com.calrifen.live.util.http.ApiConfig;
import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the user center layout. Dirty bits: 1 means the user LiveData changed, 2 means the
 * view model was replaced, 4 means a full rebind. Masks 7 and 6 in executeBindings() combine these.
 */
public class UserCenterBinding extends UserCenterInfoBindingBase implements ViewClickListener.ClickCallback {

    /**
     * Gives slots 28 to 43 of the 44-slot array built by mapBindings to views found by layout id;
     * the constructor then casts every slot by position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.calrifen.live.R.id.title, 28);
        sViewsWithIds.put(R.id.title_tv_view, 29);
        sViewsWithIds.put(R.id.id_tag_view, 30);
        sViewsWithIds.put(R.id.follow_title, 31);
        sViewsWithIds.put(R.id.fans_title, 32);
        sViewsWithIds.put(R.id.iv_energy, 33);
        sViewsWithIds.put(R.id.energy_title, 34);
        sViewsWithIds.put(R.id.iv_tb, 35);
        sViewsWithIds.put(R.id.tanbi_title, 36);
        sViewsWithIds.put(R.id.recharge_btn, 37);
        sViewsWithIds.put(R.id.visitor_count, 38);
        sViewsWithIds.put(R.id.visitor_img3, 39);
        sViewsWithIds.put(R.id.visitor_img2, 40);
        sViewsWithIds.put(R.id.visitor_img1, 41);
        sViewsWithIds.put(R.id.iv_identify, 42);
        sViewsWithIds.put(R.id.tv_identify, 43);
    }

    /**
     * Slot 0 of the mapped array, the layout root.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView actionButton;

    /**
     * Listener fields are built in the constructor with ids 1 to 17, and the id alone decides the
     * action in _internalCallbackOnClick. For example, fansClickListener has id 12 and calls
     * openIdentification, and avatarClickListener has id 5 and copies the user id.
     */
    @NonNull
    public final View.OnClickListener avatarClickListener;

    @NonNull
    public final View.OnClickListener energyClickListener;

    @NonNull
    public final View.OnClickListener fansClickListener;

    @NonNull
    public final View.OnClickListener fansListClickListener;

    @NonNull
    public final View.OnClickListener followClickListener;

    @NonNull
    public final View.OnClickListener helpClickListener;

    @NonNull
    public final View.OnClickListener incentiveActivitiesClickListener;

    @NonNull
    public final View.OnClickListener incentiveTasksClickListener;

    @NonNull
    public final View.OnClickListener levelClickListener;

    @NonNull
    public final View.OnClickListener myLevelClickListener;

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final View.OnClickListener privilegeClickListener;

    @NonNull
    public final View.OnClickListener rechargeClickListener;

    @NonNull
    public final View.OnClickListener settingsClickListener;

    @NonNull
    public final View.OnClickListener tanbiClickListener;

    @NonNull
    public final View.OnClickListener visitorClickListener;

    @NonNull
    public final View.OnClickListener vipEntryClickListener;
    /**
     * Starts as -1L so every bit is set until invalidateAll() runs. A binding built but not yet reset still
     * reports pending work from hasPendingBindings().
     */
    public long mDirtyFlags = -1L;

    /**
     * Plain views from slots 12 and 13 that only receive click listeners in executeBindings:
     * identify on this one and VIP entry on energyDividerView.
     */
    @NonNull
    public final View vipBadgeView;

    @NonNull
    public final View energyDividerView;

    /**
     * Id 6 calls openContact(1) on the view model, while vipEntryClickListener with id 7 calls
     * openContact(2).
     */
    @NonNull
    public final View.OnClickListener identifyClickListener;

    public UserCenterBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns 44 slots, one per bound or
        // id-mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 44, sViewsWithIds));
    }

    private UserCenterBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 passed as the observed-field count reserves local field 0 for the user LiveData.
        // The casts are positional, so each slot must match the base constructor's parameter order
        // and view type; a wrong slot either throws ClassCastException or binds the wrong view.
        super(bindingComponent, view, 1, (LinearLayout) objArr[26], (TextView) objArr[34], (TextView) objArr[32], (TextView) objArr[14],
                (TextView) objArr[31], (TextView) objArr[11], (LinearLayout) objArr[27], (TextView) objArr[30], (LinearLayout) objArr[22],
                (TextView) objArr[19], (LinearLayout) objArr[24], (ImageView) objArr[33], (ImageView) objArr[42], (ImageView) objArr[35],
                (LinearLayout) objArr[23], (LevelTagView) objArr[8], (ImageView) objArr[7], (TextView) objArr[37], (ImageView) objArr[1],
                (SexAgeTagView) objArr[4], (TextView) objArr[36], (LinearLayout) objArr[25], (LinearLayout) objArr[28],
                (TextView) objArr[29], (TextView) objArr[17], (TextView) objArr[43], (TextView) objArr[18], (ImageView) objArr[2],
                (TextView) objArr[9], (TextView) objArr[3], (LinearLayout) objArr[20], (FrameLayout) objArr[5], (VipTagView) objArr[6],
                (TextView) objArr[38], (ImageView) objArr[41], (ImageView) objArr[40], (ImageView) objArr[39], (LinearLayout) objArr[21],
                (View) objArr[16]);
        // Clears the tags mapBindings used to locate these views; the base-class fields were
        // already assigned by super.
        this.container.setTag(null);
        this.dateText.setTag(null);
        this.fansText.setTag(null);
        this.badgeLayout.setTag(null);
        this.followLayout.setTag(null);
        this.followText.setTag(null);
        this.footerLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.distanceText.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // nickNameView only gets the avatar click listener; the nickname text goes to statusText
        // in executeBindings.
        this.nickNameView = (TextView) objArr[10];
        this.nickNameView.setTag(null);
        this.vipBadgeView = (View) objArr[12];
        this.vipBadgeView.setTag(null);
        this.energyDividerView = (View) objArr[13];
        this.energyDividerView.setTag(null);
        this.actionButton = (TextView) objArr[15];
        this.actionButton.setTag(null);
        this.coverImage.setTag(null);
        this.decorImage.setTag(null);
        this.sexAgeTag.setTag(null);
        this.levelLayout.setTag(null);
        this.genderText.setTag(null);
        this.nameText.setTag(null);
        this.frameImage.setTag(null);
        this.signText.setTag(null);
        this.statusText.setTag(null);
        this.tagLayout.setTag(null);
        this.mediaFrame.setTag(null);
        this.vipTag.setTag(null);
        this.vipLayout.setTag(null);
        this.divider.setTag(null);
        // Id 4 is wired through the tagged factory; the others use ViewClickListener directly. All
        // of them route to _internalCallbackOnClick with their id, so each id must match a case there.
        this.levelClickListener = CommonUtil2.createClickListener(view, androidx.databinding.library.R.id.dataBinding, this, this, 4);
        this.fansClickListener = new ViewClickListener(this, 12);
        this.vipEntryClickListener = new ViewClickListener(this, 7);
        this.incentiveTasksClickListener = new ViewClickListener(this, 15);
        this.settingsClickListener = new ViewClickListener(this, 1);
        this.rechargeClickListener = new ViewClickListener(this, 13);
        this.helpClickListener = new ViewClickListener(this, 8);
        this.followClickListener = new ViewClickListener(this, 16);
        this.energyClickListener = new ViewClickListener(this, 14);
        this.myLevelClickListener = new ViewClickListener(this, 2);
        this.privilegeClickListener = new ViewClickListener(this, 10);
        this.visitorClickListener = new ViewClickListener(this, 9);
        this.fansListClickListener = new ViewClickListener(this, 17);
        this.avatarClickListener = new ViewClickListener(this, 5);
        this.incentiveActivitiesClickListener = new ViewClickListener(this, 3);
        this.tanbiClickListener = new ViewClickListener(this, 11);
        this.identifyClickListener = new ViewClickListener(this, 6);
        // Called after every listener field is assigned, so the first pass, which sees bit 4,
        // attaches all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 4, the full-rebind bit. It is covered by both masks, 7 and 6, so every block
     * in executeBindings() runs on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings() still has views to update.
     */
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
        // 5 is the view model variable id, and other ids return false. A null value is accepted
        // and clears the view model, while an object of another type fails the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((UserCengerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 2 marks a view-model change. That re-reads both the user data and the view-model fields
     * in executeBindings(), because mask 7 and mask 6 both include bit 2.
     */
    public void setViewModel(@Nullable UserCengerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Tells property observers of this binding that variable 5 changed, then schedules the
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Local field 0 is the user LiveData registered in executeBindings(). No other field is observed, so any
     * other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The library reports a LiveData update with field id 0. That sets bit 1, and returning true
     * tells the base class a rebind is needed; any other id leaves the flags as they are.
     */
    public final boolean onChangeUserLiveData(MutableLiveData<User> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so bits set by a setter or a LiveData
        // update during this pass start a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserCengerViewModel viewModel = this.viewModel;
        // Mask 7 is non-zero for a user change, a new view model or a full rebind, and any of
        // these re-reads the user.
        long userChanged = dirtyFlags & 7L;
        boolean isAnchor;
        boolean notVip;
        String fansNum;
        String energy;
        String age;
        String followNum;
        BindingCommand editInfoCommand;
        boolean actionVisible;
        String uIdValue;
        String nick;
        String userRankIconUrl;
        int vipType;
        int sex;
        String headPic;
        String tanbi;
        if (userChanged != 0L) {
            LiveData liveDataUserLiveData = viewModel != null ? viewModel.userLiveData : null;
            // Observes the current view model's LiveData as local field 0. After a view-model swap
            // this moves the observer to the new LiveData, and a null view model leaves nothing
            // observed.
            updateLiveDataRegistration(0, liveDataUserLiveData);
            // Reads the value at bind time rather than from the change event; a missing LiveData
            // or a null value falls back to the defaults below.
            User value = liveDataUserLiveData != null ? (User) liveDataUserLiveData.getValue() : null;
            boolean isVip;
            long userId;
            long userEnergy;
            long userFansNum;
            int userAge;
            long userFollowNum;
            long userTanbi;
            if (value != null) {
                isAnchor = value.isAnchor();
                isVip = value.isVip();
                nick = value.nick;
                userId = value.userId;
                userFansNum = value.userFansNum;
                userEnergy = value.userEnergy;
                userAge = value.age;
                headPic = value.headPic;
                userFollowNum = value.userFollowNum;
                userRankIconUrl = value.getUserRankIconUrl();
                vipType = value.getVipType();
                sex = value.sex;
                userTanbi = value.userTanbi;
            } else {
                // With no user the counts show "0" and isVip is false, so notVip makes coverImage
                // visible.
                userTanbi = 0L;
                userEnergy = 0L;
                userId = 0L;
                isAnchor = false;
                isVip = false;
                nick = null;
                userFansNum = 0L;
                userAge = 0;
                headPic = null;
                userRankIconUrl = null;
                vipType = 0;
                userFollowNum = 0L;
                sex = 0;
            }
            notVip = !isVip;
            // Counts become plain decimal strings with no grouping, e.g. 12000 fans shows "12000".
            uIdValue = String.valueOf(userId);
            fansNum = String.valueOf(userFansNum);
            energy = String.valueOf(userEnergy);
            age = String.valueOf(userAge);
            followNum = String.valueOf(userFollowNum);
            tanbi = String.valueOf(userTanbi);
            // The view-model fields are read only when bit 2 or 4 is set. On a user-only change
            // (flags 1) they stay null and false, but the block that writes them is skipped too,
            // so the views keep their earlier command and visibility.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                editInfoCommand = viewModel.editInfoCommand;
                actionVisible = viewModel.getActionData();
            } else {
                editInfoCommand = null;
                actionVisible = false;
            }
        } else {
            // These defaults never reach a view, because each write block below is gated by a mask
            // that would have taken the branch above instead.
            userRankIconUrl = null;
            sex = 0;
            editInfoCommand = null;
            energy = null;
            age = null;
            fansNum = null;
            tanbi = null;
            notVip = false;
            isAnchor = false;
            followNum = null;
            headPic = null;
            actionVisible = false;
            uIdValue = null;
            nick = null;
            vipType = 0;
        }
        // Listeners are attached only on a full rebind, so they are set once after invalidateAll
        // rather than on every data change.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.followClickListener);
            this.badgeLayout.setOnClickListener(this.fansListClickListener);
            this.followLayout.setOnClickListener(this.fansClickListener);
            this.followText.setOnClickListener(this.visitorClickListener);
            this.footerLayout.setOnClickListener(this.energyClickListener);
            this.infoLayout.setOnClickListener(this.rechargeClickListener);
            this.distanceText.setOnClickListener(this.levelClickListener);
            this.nickNameView.setOnClickListener(this.avatarClickListener);
            this.vipBadgeView.setOnClickListener(this.identifyClickListener);
            this.energyDividerView.setOnClickListener(this.vipEntryClickListener);
            this.decorImage.setOnClickListener(this.settingsClickListener);
            this.levelLayout.setOnClickListener(this.incentiveTasksClickListener);
            this.frameImage.setOnClickListener(this.myLevelClickListener);
            this.tagLayout.setOnClickListener(this.privilegeClickListener);
            this.mediaFrame.setOnClickListener(this.incentiveActivitiesClickListener);
            this.vipLayout.setOnClickListener(this.tanbiClickListener);
            this.divider.setOnClickListener(this.helpClickListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // actionVisible from getActionData shows or hides container, and actionButton runs
            // editInfoCommand on click; a null command is passed when no view model is set.
            ViewAdapter.isVisible(this.container, actionVisible);
            ViewAdapter.onClickCommand(this.actionButton, editInfoCommand);
        }
        if (userChanged != 0L) {
            // Targets follow the code, not the names: dateText shows the fans count, fansText the
            // follow count, genderText the energy, nameText the tanbi value, signText the user id
            // and statusText the nickname.
            TextViewBindingAdapter.setText(this.dateText, fansNum);
            TextViewBindingAdapter.setText(this.fansText, followNum);
            // followText is shown only for anchors, and coverImage only for users who are not VIP.
            ViewAdapter.isVisible(this.followText, isAnchor);
            ImageUtil.loadLevelImage(this.distanceText, userRankIconUrl);
            ViewAdapter.isVisible(this.coverImage, notVip);
            this.sexAgeTag.setSexType(sex);
            this.sexAgeTag.setValue(age);
            TextViewBindingAdapter.setText(this.genderText, energy);
            TextViewBindingAdapter.setText(this.nameText, tanbi);
            // The avatar is loaded into frameImage, which also carries the id 2 listener that
            // opens the user's own detail.
            ImageViewAdapter.setUserAvatarUrl(this.frameImage, headPic, null);
            TextViewBindingAdapter.setText(this.signText, uIdValue);
            TextViewBindingAdapter.setText(this.statusText, nick);
            this.vipTag.setVipType(vipType);
        }
    }

    @Override // app.databinding.listener.ViewClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                // Id 1 comes from decorImage and opens settings.
                UserCengerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSetting();
                    return;
                }
                return;
            case 2:
                UserCengerViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel2.openSelfDetail();
                    return;
                }
                return;
            // Ids 3 and 10 open the same privilege page, so mediaFrame and tagLayout lead to the
            // same view-model call.
            case 3:
                UserCengerViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel3.openWeb(ApiConfig.URL_ARISTOCRATIC_PRIVILEGE, ApiConfig.URL_ARISTOCRATIC_PRIVILEGE_NAME);
                    return;
                }
                return;
            // Ids 4 and 13 both open the my-level page. Id 4 comes from the listener built through
            // createClickListener and sits on distanceText; id 13 sits on infoLayout.
            case 4:
                UserCengerViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel4.openWeb(ApiConfig.URL_MY_LEVEL, ApiConfig.URL_MY_LEVE_NAME);
                    return;
                }
                return;
            case 5:
                UserCengerViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel5.copyUserId();
                    return;
                }
                return;
            // Ids 6 and 7 share openContact and differ only in the argument, 1 or 2.
            case 6:
                UserCengerViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel6.openContact(1);
                    return;
                }
                return;
            case 7:
                UserCengerViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel7.openContact(2);
                    return;
                }
                return;
            case 8:
                UserCengerViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    // Id 8 comes from the divider view and opens recharge.
                    viewModel8.openRecharge();
                    return;
                }
                return;
            case 9:
                UserCengerViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    // Id 9 sits on followText, which is visible only for anchors, and opens income
                    // statistics.
                    viewModel9.openIncomeStatistics();
                    return;
                }
                return;
            case 10:
                UserCengerViewModel viewModel10 = this.viewModel;
                if (viewModel10 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel10.openWeb(ApiConfig.URL_ARISTOCRATIC_PRIVILEGE, ApiConfig.URL_ARISTOCRATIC_PRIVILEGE_NAME);
                    return;
                }
                return;
            case 11:
                UserCengerViewModel viewModel11 = this.viewModel;
                if (viewModel11 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel11.openVisitor();
                    return;
                }
                return;
            case 12:
                UserCengerViewModel viewModel12 = this.viewModel;
                if (viewModel12 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel12.openIdentification();
                    return;
                }
                return;
            case 13:
                UserCengerViewModel viewModel13 = this.viewModel;
                if (viewModel13 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel13.openWeb(ApiConfig.URL_MY_LEVEL, ApiConfig.URL_MY_LEVE_NAME);
                    return;
                }
                return;
            case 14:
                UserCengerViewModel viewModel14 = this.viewModel;
                if (viewModel14 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    // Id 14 from footerLayout and id 15 from levelLayout open two different web
                    // pages.
                    viewModel14.openWeb(ApiConfig.URL_INCENTIVE_ACTIVITIES, ApiConfig.URL_INCENTIVE_ACTIVITIES_NAME);
                    return;
                }
                return;
            case 15:
                UserCengerViewModel viewModel15 = this.viewModel;
                if (viewModel15 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel15.openWeb(ApiConfig.URL_INCENTIVE_TASKS, ApiConfig.URL_INCENTIVE_TASKS_NAME);
                    return;
                }
                return;
            case 16:
                UserCengerViewModel viewModel16 = this.viewModel;
                if (viewModel16 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    // Id 16 comes from container, which executeBindings hides unless actionVisible
                    // is true, and opens charge settings.
                    viewModel16.openChargeSetting();
                    return;
                }
                return;
            case 17:
                UserCengerViewModel viewModel17 = this.viewModel;
                if (viewModel17 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    // Id 17 comes from badgeLayout and opens the help page.
                    viewModel17.openWeb(ApiConfig.URL_HELP, ApiConfig.URL_HELP_NAME);
                    return;
                }
                return;
            // Unknown ids fall through here and do nothing, so a new listener id needs its own
            // case.
            default:
                return;
        }
    }
}
