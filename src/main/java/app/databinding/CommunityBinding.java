/*
 * Binds a community screen layout to a CommunityViewModel. The constructor pulls the layout's
 * views into an array, hands most of them to the base class and creates six click listeners.
 * Setters and LiveData changes set bits in dirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under a lock and does only the work they call for. Clicks reach
 * _internalCallbackOnClick by source id and go to the view model, so a click does nothing until a
 * model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.community.vm.CommunityViewModel;
import com.calrifen.live.ui.view.ForegroundNoticeView;
import com.calrifen.live.ui.view.NoticeView;
import com.calrifen.live.ui.view.RedPagerView;
import com.calrifen.live.ui.view.VideoChatMatchView;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommunityBinding extends CommunityBindingBase implements ViewClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slots 7 to 22 come from
     * here; the lower slots hold views found through their binding tags, and the constructor
     * clears those tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final LinearLayout searchLayout;
    /**
     * Hides the base-class field of the same name. super.noticeLayout is a different view, and it
     * is the one that gets the visibility binding and onClickSearch.
     */
    public final LinearLayout noticeLayout;
    public final LinearLayout redPagerLayout;
    public final LinearLayout knockLayout;

    /**
     * Bits: 1 = isPhoneBoundLiveData value changed, 2 = view model replaced, 4 = full rebind
     * including click listeners. It starts with every bit set, but the constructor's invalidateAll
     * narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public final View.OnClickListener onClickSearch;
    public final View.OnClickListener onClickMatch;
    public final View.OnClickListener onClickNotice;
    public final View.OnClickListener onClickBindPhone;
    public final View.OnClickListener onClickKnock;
    public final View.OnClickListener onClickTab;

    static {
        sViewIds.put(R.id.title_layout, 7);
        sViewIds.put(R.id.title_tv_view, 8);
        sViewIds.put(R.id.search, 9);
        sViewIds.put(R.id.recharge_btn, 10);
        sViewIds.put(R.id.coordinator_layout, 11);
        sViewIds.put(R.id.app_bar_layout, 12);
        sViewIds.put(R.id.top_view_layout, 13);
        sViewIds.put(R.id.normal_notice, 14);
        sViewIds.put(R.id.notice_view, 15);
        sViewIds.put(R.id.foreground_notice_view, 16);
        sViewIds.put(R.id.knock_notice_btn, 17);
        sViewIds.put(R.id.tab_layout, 18);
        sViewIds.put(R.id.vp, 19);
        sViewIds.put(R.id.bind_phone_tv, 20);
        sViewIds.put(R.id.red_pager_iv, 21);
        sViewIds.put(R.id.video_chat_match_view, 22);
    }

    public CommunityBinding(DataBindingComponent bindingComponent, View view) {
        // 23 is the number of view slots, one more than the highest index (22) used in sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sViewIds));
    }

    private CommunityBinding(DataBindingComponent bindingComponent, View view, Object[] renderViews) {
        super(bindingComponent, view, 1
                , (AppBarLayout) renderViews[12]
                , (TextView) renderViews[20]
                , (ImageView) renderViews[6]
                , (CoordinatorLayout) renderViews[11]
                , (ForegroundNoticeView) renderViews[16]
                , (ImageView) renderViews[17]
                , (LinearLayout) renderViews[14]
                , (NoticeView) renderViews[15]
                , (RelativeLayout) renderViews[5]
                , (LinearLayout) renderViews[10]
                , (RedPagerView) renderViews[21]
                , (ImageView) renderViews[9]
                , (MagicIndicator) renderViews[18]
                , (LinearLayout) renderViews[7]
                , (TextView) renderViews[8]
                , (LinearLayout) renderViews[13]
                , (VideoChatMatchView) renderViews[22]
                , (ViewPager) renderViews[19]);
        videoChat.setTag(null);

        this.rootLayout = (ConstraintLayout) renderViews[0];
        this.rootLayout.setTag(null);

        this.searchLayout = (LinearLayout) renderViews[1];
        this.searchLayout.setTag(null);

        this.noticeLayout = (LinearLayout) renderViews[2];
        this.noticeLayout.setTag(null);

        this.redPagerLayout = (LinearLayout) renderViews[3];
        this.redPagerLayout.setTag(null);

        this.knockLayout = (LinearLayout) renderViews[4];
        this.knockLayout.setTag(null);

        super.noticeLayout.setTag(null);

        // also tags the root view with this binding
        this.onClickSearch = CommonUtil2.createClickListener(view, androidx.databinding.library.R.id.dataBinding, this, this, 5);
        // Each number is the source id that _internalCallbackOnClick switches on. For example,
        // onClickMatch (3) leads to openIncentiveTasks.
        this.onClickMatch = new ViewClickListener(this, 3);
        this.onClickNotice = new ViewClickListener(this, 1);
        this.onClickBindPhone = new ViewClickListener(this, 6);
        this.onClickKnock = new ViewClickListener(this, 4);
        this.onClickTab = new ViewClickListener(this, 2);

        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and binds
        // visibility.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the view model variable id. Any other id returns false, so the caller knows this
        // layout does not use it.
        if (5 == variableId) {
            setViewModel((CommunityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work, including the initial -1.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone passes both checks in executeBindings (4 & 7
            // and 4 & 4 are nonzero), so the other bits add nothing.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public void setViewModel(CommunityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // With bit 2, executeBindings re-registers the new model's LiveData (2 & 7 != 0). It
            // skips re-attaching click listeners (2 & 4 == 0).
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...). Returning true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelData((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelData(MutableLiveData<Boolean> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers a new LiveData value. It sets bit 1, so only the registration and
            // the visibility are redone, not the listeners.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives during binding then sets its bit
        // again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean ViewModelDataGetValue = null;
        CommunityViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 7L) != 0L) {
            LiveData ViewModelData = null;

            if (viewModel != null) {
                ViewModelData = viewModel.isPhoneBoundLiveData;
            }
            // Called even when ViewModelData is null, so the previous model's LiveData stops being
            // observed once the model is cleared.
            updateLiveDataRegistration(0, ViewModelData);

            if (ViewModelData != null) {
                ViewModelDataGetValue = (Boolean) ViewModelData.getValue();
            }
        }
        // Listeners are attached only on a full rebind. They are final fields, so later passes
        // have nothing new to set.
        if ((dirtyFlags & 4L) != 0L) {
            // Click wiring by source id: videoChat → 6 checkPhoneBound, searchLayout → 1
            // openUserMatch, noticeLayout → 2 openRankingList, redPagerLayout → 3
            // openIncentiveTasks, knockLayout → 4 openAristocraticPrivilege, super.noticeLayout →
            // 5 openBindPhone.
            this.videoChat.setOnClickListener(onClickBindPhone);
            this.searchLayout.setOnClickListener(onClickNotice);
            this.noticeLayout.setOnClickListener(onClickTab);
            this.redPagerLayout.setOnClickListener(onClickMatch);
            this.knockLayout.setOnClickListener(onClickKnock);
            super.noticeLayout.setOnClickListener(onClickSearch);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // ViewModelDataGetValue stays null when no model is set or the LiveData holds no value
            // yet. It is passed to ViewAdapter.isVisible as it is.
            ViewAdapter.isVisible(super.noticeLayout, ViewModelDataGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        CommunityViewModel viewModel = this.mViewModel;

        // Every case reads mViewModel at click time, not bind time, so a model set after binding
        // still receives clicks. With no model, the click is dropped.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openUserMatch(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openRankingList();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openIncentiveTasks(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAristocraticPrivilege(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openBindPhone();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkPhoneBound();
                }
                break;
            }
        }
    }
}
