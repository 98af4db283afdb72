/*
 * Binds the home screen's pager and its four tabs to a HomeViewPagerViewModel. A full invalidation
 * fixes each tab's index and click listener and hides the dividers and top banner. After that, the
 * view model's tabIndex LiveData is observed through local field slot 0, and each change pushes
 * the selected index into every tab. Tab clicks come back through _internalCallbackOnClick, which
 * forwards the tab's index to the view model, and a new view model also rebinds its tab click
 * command onto the pager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.home.HomeViewPagerViewModel;
import com.calrifen.live.ui.view.AnchorOnlineNoticeView;
import com.calrifen.live.ui.view.HomeTabView;
import com.calrifen.live.ui.view.NoScrollViewPager;
import com.calrifen.live.ui.view.RecommendAnchorTopView;
import com.calrifen.live.ui.view.UserActionNoticeView;
import com.calrifen.live.ui.view.UserOnlineNoticeView;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;

public class HomeViewPagerBinding extends HomeFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * Views located by id, placed in slots 9 to 13 of the 14-slot bindings array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.notice_view, 9);
        viewsWithIds.put(R.id.recommend_anchor_top_view, 10);
        viewsWithIds.put(R.id.online_notice_view, 11);
        viewsWithIds.put(R.id.user_receive_anchor_notice_view, 12);
        viewsWithIds.put(R.id.tabs, 13);
    }


    // views
    public final ConstraintLayout rootLayout;
    public final View dividerTop;
    public final View dividerBottom;
    /**
     * One click listener per tab; the number in each name is the id it is built with, matching a
     * case in _internalCallbackOnClick.
     */
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener onClickListener1;
    public final View.OnClickListener onClickListener4;
    public final View.OnClickListener onClickListener2;

    /**
     * Bits: 0x1 tabIndex value changed, 0x2 view model replaced, 0x4 full invalidation; -1 until
     * markAllDirty replaces it.
     */
    public long dirtyFlags = -1L;

    public HomeViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, viewsWithIds));
    }

    private HomeViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the tabIndex LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (HomeTabView) bindings[3], (HomeTabView) bindings[2], (HomeTabView) bindings[5]
                , (UserActionNoticeView) bindings[9], (UserOnlineNoticeView) bindings[11]
                , (ImageView) bindings[8], (RecommendAnchorTopView) bindings[10]
                , (LinearLayout) bindings[13], (HomeTabView) bindings[6]
                , (AnchorOnlineNoticeView) bindings[12], (NoScrollViewPager) bindings[1]);
        this.tabHome.setTag(null);
        this.tabFollow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (View) bindings[4];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[7];
        this.dividerBottom.setTag(null);
        this.tabMessage.setTag(null);
        this.topBanner.setTag(null);
        this.tabExtra.setTag(null);
        this.viewPager.setTag(null);
        // the helper also receives the root view with the data-binding tag key
        onClickListener3 = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 3);
        // Each ViewClickListener gets this binding as its callback plus the source id that picks
        // the tab in _internalCallbackOnClick.
        onClickListener1 = new ViewClickListener(this, 1);
        onClickListener4 = new ViewClickListener(this, 4);
        onClickListener2 = new ViewClickListener(this, 2);
        // Must run after the listeners exist, because the 0x4 pass installs them on the tabs.
        markAllDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the view model's variable id; other ids change nothing and return false.
        if (5 == variableId) {
            setViewModel((HomeViewPagerViewModel) variable);


        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void markAllDirty() {
        synchronized (this) {
            // 0x4 alone is enough: it re-runs the static setup and also passes the 0x7 and 0x6
            // masks, so tab state and the pager command are refreshed too.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }

    public void setViewModel(HomeViewPagerViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {

            // 0x2 passes the 0x7 and 0x6 masks but not 0x4, so a new view model updates tab
            // selection and the pager command without reinstalling listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the tabIndex LiveData; no other slot is handled, so any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTabIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeViewModelTabIndex(MutableLiveData<Integer> ViewModelTabIndex, int fieldId) {
        // Field id 0 signals a new LiveData value; returning true makes the framework schedule a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving mid-bind sets new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
// variable values
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabIndex = null;
        BindingCommand viewModelTabClickCommand = null;
        com.calrifen.live.module.home.HomeViewPagerViewModel viewModel = mViewModel;

// sub-expression values
        int viewModelTabIndexIntegerValue = 0;    // sub-expression values
// sub-expression values
        java.lang.Integer viewModelTabIndexGetValue = null;    // sub-expression values

        // Any of the three bits re-reads tabIndex, since the selected index shown by the tabs
        // comes from it.
        if ((dirtyFlags & 0x7L) != 0) {

                if(viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.tabIndex;
                }
            // Re-points slot 0 at the current LiveData each pass; a new view model moves the
            // observer to its tabIndex, and null drops it.
            updateLiveDataRegistration(0, viewModelTabIndex);


                // read viewModel.tabIndex.getValue()
                viewModelTabIndexGetValue = ((viewModelTabIndex) != null) ? (viewModelTabIndex.getValue()) : (null);
                // read viewModel.tabClickCommand
                viewModelTabClickCommand = ((dirtyFlags & 0x6L) != 0) ? ((viewModel != null) ? (viewModel.tabClickCommand) : (null)) : (null);


            // read viewModel.tabIndex.getValue()
            viewModelTabIndexIntegerValue = safeUnbox(viewModelTabIndexGetValue);
        }
        // Static setup runs only on full invalidation. Indices pair with the click cases:
        // tabFollow 0, tabHome 1, tabMessage 2, tabExtra 3, and each listener's case passes that
        // same number to onTabClick.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tabHome.setIndex(1);
            this.tabHome.setOnClickListener(this.onClickListener2);
            this.tabFollow.setIndex(0);
            this.tabFollow.setOnClickListener(this.onClickListener1);
            ViewAdapter.isVisible(this.dividerTop, false);
            ViewAdapter.isVisible(this.dividerBottom, false);
            this.tabMessage.setIndex(2);
            this.tabMessage.setOnClickListener(this.onClickListener3);
            ViewAdapter.isVisible(this.topBanner, false);
            this.tabExtra.setIndex(3);
            this.tabExtra.setOnClickListener(this.onClickListener4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null or unset tabIndex unboxes to 0 through safeUnbox, so every tab receives 0,
            // the index given to tabFollow.
            this.tabHome.updateSelectedState(viewModelTabIndexIntegerValue);
            this.tabFollow.updateSelectedState(viewModelTabIndexIntegerValue);
            this.tabMessage.updateSelectedState(viewModelTabIndexIntegerValue);
            this.tabExtra.updateSelectedState(viewModelTabIndexIntegerValue);
        }
        // Only a new view model or full invalidation rebinds the pager command; a tabIndex change
        // alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // The command goes in the second argument; the other two are null.
            com.calrifen.live.util.binding.viewadapter.view.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelTabClickCommand, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewVal) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same object; a click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calrifen.live.module.home.HomeViewPagerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTabClick(0, viewVal);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calrifen.live.module.home.HomeViewPagerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 is tabHome's listener, so index 1 matches tabHome.setIndex(1).
                    viewModel.onTabClick(1, viewVal);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calrifen.live.module.home.HomeViewPagerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3 is the listener built by CommonUtil2 and maps to tabMessage's index
                    // 2.
                    viewModel.onTabClick(2, viewVal);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calrifen.live.module.home.HomeViewPagerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 4 belongs to tabExtra, index 3.
                    viewModel.onTabClick(3, viewVal);
                }
                break;
            }
        }
    }
}
