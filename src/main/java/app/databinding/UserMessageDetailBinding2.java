/*
 * Concrete binding for the user detail screen: it maps 31 inflated views, observes the view
 * model's isMuted, isBlocked and userInfo LiveData in local slots 0 to 2, and fills tags, title,
 * signature and visibility from them. A LiveData change reaches onFieldChange, which sets that
 * slot's dirty bit; setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings then reads only the LiveData whose masks match, re-registers observers when the
 * view model is replaced, and updates each group of views under its own mask. Clicks on the wired
 * icon end in followUser.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;
import com.calrifen.live.ui.view.GuideVideoChatView;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import app.databinding.listener.ViewClickListener;

/**
 * Binds the user detail screen to a UserMessageDetailViewModel. Dirty bits: 0x1 isMuted, 0x2
 * isBlocked, 0x4 user, 0x8 view model, 0x10 full rebind. Only the follow button has a click
 * handler, and it goes through _internalCallbackOnClick.
 */
public class UserMessageDetailBinding2 extends UserMessageDetailBinding implements ViewClickListener.ClickCallback {

    /**
     * Slots 12 to 30 are views with IDs but no expressions; the lower slots are the root and the
     * views found through binding markers in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.calrifen.live.R.id.app_bar_layout, 12);
        sViewsWithIds.put(com.calrifen.live.R.id.top_view_layout, 13);
        sViewsWithIds.put(com.calrifen.live.R.id.banner, 14);
        sViewsWithIds.put(com.calrifen.live.R.id.thumb_img_list, 15);
        sViewsWithIds.put(com.calrifen.live.R.id.index_view, 16);
        sViewsWithIds.put(com.calrifen.live.R.id.top_title_view, 17);
        sViewsWithIds.put(com.calrifen.live.R.id.top_ic_back, 18);
        sViewsWithIds.put(com.calrifen.live.R.id.top_ic_more, 19);
        sViewsWithIds.put(com.calrifen.live.R.id.top_split_view, 20);
        sViewsWithIds.put(com.calrifen.live.R.id.tab_layout, 21);
        sViewsWithIds.put(com.calrifen.live.R.id.top_view, 22);
        sViewsWithIds.put(com.calrifen.live.R.id.vp, 23);
        sViewsWithIds.put(com.calrifen.live.R.id.guide_video_chat_view, 24);
        sViewsWithIds.put(com.calrifen.live.R.id.bottom_chat, 25);
        sViewsWithIds.put(com.calrifen.live.R.id.voice_chat_btn, 26);
        sViewsWithIds.put(com.calrifen.live.R.id.video_chat_btn, 27);
        sViewsWithIds.put(com.calrifen.live.R.id.publish_topic, 28);
        sViewsWithIds.put(com.calrifen.live.R.id.say_hi_img, 29);
        sViewsWithIds.put(com.calrifen.live.R.id.say_hi_content, 30);
    }
    // views
    public final FrameLayout frameLayout;
    public final VipTagView levelTagView;
    public final View.OnClickListener viewClickListener;

    public UserMessageDetailBinding2(DataBindingComponent cb, View view) {
        this(cb, view, ViewDataBinding.mapBindings(cb, view, 31, sViewsWithIds));
    }

    private UserMessageDetailBinding2(DataBindingComponent cb, View view, Object[] bindings) {
        // Local field count 3 reserves one observer slot each for isMuted, isBlocked and userInfo,
        // matching the indices used by updateLiveDataRegistration and onFieldChange.
        super(cb, view, 3, (AppBarLayout) bindings[12], (Banner) bindings[14], (ImageView) bindings[25],
                (ImageView) bindings[9], (ImageView) bindings[10], (GuideVideoChatView) bindings[24],
                (ImageView) bindings[6], (TextView) bindings[16], (LevelTagView) bindings[4],
                (LinearLayout) bindings[8], (TextView) bindings[5], (LinearLayout) bindings[28],
                (LinearLayout) bindings[11], (TextView) bindings[30], (ImageView) bindings[29],
                (SexAgeTagView) bindings[3], (TabLayout) bindings[21], (RecyclerView) bindings[15],
                (TitleView) bindings[7], (ImageView) bindings[18], (ImageView) bindings[19], (View) bindings[20],
                (RelativeLayout) bindings[17], (View) bindings[22], (ConstraintLayout) bindings[13],
                (TextView) bindings[1], (ImageView) bindings[27], (ImageView) bindings[26],
                (ViewPager) bindings[23]);
        // Views that receive bound values or a listener have their binding-marker tags cleared;
        // frameLayout and levelTagView are declared in this class, not in the superclass.
        this.genderIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.remarkIcon.setTag(null);
        this.levelTag.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.levelTagView = (VipTagView) bindings[2];
        this.levelTagView.setTag(null);
        this.followLayout.setTag(null);
        this.followText.setTag(null);
        this.infoLayout.setTag(null);
        this.sexAgeTag.setTag(null);
        this.titleView.setTag(null);
        this.signText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.viewClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, which opens every branch of executeBindings,
                // including registering the three LiveData observers and attaching the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable ID 5 is accepted; any other ID returns false, and a value that is not
            // a UserMessageDetailViewModel throws ClassCastException.
            if (5 == variableId) {
                setViewModel((UserMessageDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(UserMessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 alone satisfies the masks 0x19, 0x1a and 0x1c, so a new view model makes the
            // next executeBindings re-read and re-register all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isMuted, 1 isBlocked,
        // 2 userInfo; any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelUser((MutableLiveData<User>) object, fieldId);
            }
            return onChangeViewModelIsBlocked((MutableLiveData<Boolean>) object, fieldId);
        }
        return onChangeViewModelIsMuted((MutableLiveData<Boolean>) object, fieldId);
    }

    public final boolean onChangeViewModelIsMuted(MutableLiveData<Boolean> viewModelIsMuted, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true makes the base class
        // schedule a rebind, and the bit set here limits it to the view fed by isMuted.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsBlocked(MutableLiveData<Boolean> viewModelIsBlocked, int fieldId) {
        // Same rule as isMuted, but bit 0x2 drives only infoLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelUser(MutableLiveData<User> viewModelUser, int fieldId) {
        // Bit 0x4 refreshes every user-derived view: icons, tags, title and signature.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock so changes arriving during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserMessageDetailViewModel viewModel = mViewModel;
        Boolean viewModelIsBlockedGetValue;
        String viewModelUserNick;
        int viewModelUserSex;
        int viewModelUserVipType;
        boolean viewModelIsOnline;
        boolean viewModelIsAuth;
        String viewModelUserAgeString;
        boolean viewModelIsFollowd;
        boolean viewModelIsNotFollowd;
        Boolean viewModelIsMutedGetValue;
        String viewModelUserGetName;
        String viewModelUserGetUserRankIconUrl;

        // 0x1f is every bit; with none set all locals take their null, zero or false defaults and
        // no later mask matches, so no view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelIsMuted;
                if (viewModel != null) {
                    viewModelIsMuted = viewModel.isMuted;
                } else {
                    viewModelIsMuted = null;
                }
                // Registering slot 0 with the current LiveData replaces any observer left on a
                // previous view model's LiveData, and a null value just unregisters the slot.
                updateLiveDataRegistration(0, viewModelIsMuted);
                if (viewModelIsMuted != null) {
                    viewModelIsMutedGetValue = (Boolean) viewModelIsMuted.getValue();
                } else {
                    viewModelIsMutedGetValue = null;
                }
            } else {
                viewModelIsMutedGetValue = null;
            }
            // isBlocked mirrors isMuted in slot 1; when its mask misses, the value stays null and
            // infoLayout is not touched below.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelIsBlocked;
                if (viewModel != null) {
                    viewModelIsBlocked = viewModel.isBlocked;
                } else {
                    viewModelIsBlocked = null;
                }
                updateLiveDataRegistration(1, viewModelIsBlocked);
                if (viewModelIsBlocked != null) {
                    viewModelIsBlockedGetValue = (Boolean) viewModelIsBlocked.getValue();
                } else {
                    viewModelIsBlockedGetValue = null;
                }
            } else {
                viewModelIsBlockedGetValue = null;
            }
            // userInfo lives in slot 2; its value is unpacked into primitives and strings so each
            // view setter below gets a number or a possibly null string.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData viewModelUser;
                if (viewModel != null) {
                    viewModelUser = viewModel.userInfo;
                } else {
                    viewModelUser = null;
                }
                updateLiveDataRegistration(2, viewModelUser);
                User viewModelUserGetValue;
                if (viewModelUser != null) {
                    viewModelUserGetValue = (User) viewModelUser.getValue();
                } else {
                    viewModelUserGetValue = null;
                }
                int viewModelUserOnlineStatus;
                int viewModelUserAuthenticationStatus;
                int viewModelUserAge;
                int viewModelUserIsFollow;
                // With no user every number defaults to 0, so for example the age becomes the
                // string "0" and an isFollow of 0 counts as not followed.
                if (viewModelUserGetValue != null) {
                    viewModelUserVipType = viewModelUserGetValue.getVipType();
                    viewModelUserOnlineStatus = viewModelUserGetValue.onlineStatus;
                    viewModelUserAuthenticationStatus = viewModelUserGetValue.authenticationStatus;
                    viewModelUserGetName = viewModelUserGetValue.getName();
                    viewModelUserNick = viewModelUserGetValue.nick;
                    viewModelUserAge = viewModelUserGetValue.age;
                    viewModelUserGetUserRankIconUrl = viewModelUserGetValue.getUserRankIconUrl();
                    viewModelUserSex = viewModelUserGetValue.sex;
                    viewModelUserIsFollow = viewModelUserGetValue.isFollow;
                } else {
                    viewModelUserIsFollow = 0;
                    viewModelUserVipType = 0;
                    viewModelUserOnlineStatus = 0;
                    viewModelUserAuthenticationStatus = 0;
                    viewModelUserNick = null;
                    viewModelUserAge = 0;
                    viewModelUserSex = 0;
                    viewModelUserGetName = null;
                    viewModelUserGetUserRankIconUrl = null;
                }
                // Flags come from equality tests: onlineStatus 1 and authenticationStatus 1 give
                // true, any other number false; isFollow 1 gives followed, 0 not followed, and a
                // value such as 2 makes both false.
                viewModelIsOnline = viewModelUserOnlineStatus == 1;
                viewModelIsAuth = viewModelUserAuthenticationStatus == 1;
                viewModelUserAgeString = String.valueOf(viewModelUserAge);
                viewModelIsFollowd = viewModelUserIsFollow == 1;
                viewModelIsNotFollowd = viewModelUserIsFollow == 0;
            } else {
                viewModelUserGetUserRankIconUrl = null;
                viewModelUserVipType = 0;
                viewModelIsOnline = false;
                viewModelUserGetName = null;
                viewModelIsAuth = false;
                viewModelUserAgeString = null;
                viewModelUserNick = null;
                viewModelIsFollowd = false;
                viewModelUserSex = 0;
                viewModelIsNotFollowd = false;
            }
        } else {
            viewModelUserGetUserRankIconUrl = null;
            viewModelUserVipType = 0;
            viewModelIsOnline = false;
            viewModelUserGetName = null;
            viewModelIsMutedGetValue = null;
            viewModelIsAuth = false;
            viewModelUserAgeString = null;
            viewModelUserNick = null;
            viewModelIsFollowd = false;
            viewModelIsBlockedGetValue = null;
            viewModelUserSex = 0;
            viewModelIsNotFollowd = false;
        }
        // genderIcon's visibility binding gets the not-followed flag and moreIcon's the followed
        // flag, so for isFollow 0 or 1 exactly one of them is true; followText gets the online
        // flag and remarkIcon the authentication flag.
        if ((0x1cL & dirtyFlags) != 0L) {
            ViewAdapter.isVisible(this.genderIcon, viewModelIsNotFollowd);
            ViewAdapter.isVisible(this.moreIcon, viewModelIsFollowd);
            ViewAdapter.isVisible(this.remarkIcon, viewModelIsAuth);
            ImageUtil.loadLevelImage(this.levelTag, viewModelUserGetUserRankIconUrl);
            this.levelTagView.setVipType(viewModelUserVipType);
            ViewAdapter.isVisible(this.followText, viewModelIsOnline);
            this.sexAgeTag.setSexType(viewModelUserSex);
            this.sexAgeTag.setValue(viewModelUserAgeString);
            this.titleView.setTitle(viewModelUserGetName);
            TextViewBindingAdapter.setText(this.signText, viewModelUserNick);
        }
        // The click listener is attached only when 0x10 is set, as after the constructor's
        // invalidateAll, and is not re-attached when the view model changes.
        if ((dirtyFlags & 0x10L) != 0L) {
                this.genderIcon.setOnClickListener(viewClickListener);
        }
        if ((0x19L & dirtyFlags) != 0L) {
                // The boxed value is passed as is, so a null isMuted value or a null view model
                // reaches ViewAdapter.isVisible as null.
                ViewAdapter.isVisible(this.followLayout, viewModelIsMutedGetValue);
        }
        if ((0x1aL & dirtyFlags) != 0L) {
                // infoLayout depends on isBlocked; mask 0x1a covers bit 0x2, the view-model bit
                // and the full-rebind bit.
                ViewAdapter.isVisible(this.infoLayout, viewModelIsBlockedGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UserMessageDetailViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before a view model is set does nothing; otherwise it always calls followUser,
        // whatever sourceId is.
        if (viewModelJavaLangObjectNull) {
            viewModel.followUser();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
