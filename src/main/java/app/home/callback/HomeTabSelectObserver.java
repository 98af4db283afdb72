/*
 * Reacts to a new home tab index. It switches the view pager without animation and updates the
 * active state of the notice and recommend views. For tab 0 it scrolls the community list to the
 * top. It then sets the status bar for the selected page through ImmersionBar: tab 3 gets the
 * background color and every other tab gets white.
 */
package app.home.callback;

import static com.calrifen.live.module.home.HomeFragment.getCommunityFragment;
import static com.calrifen.live.module.home.HomeFragment.getDataBinding;
import static com.calrifen.live.module.home.HomeFragment.getFragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.calrifen.live.R;
import com.calrifen.live.module.home.HomeFragment;
import com.calrifen.live.util.LogUtil;

public class HomeTabSelectObserver implements Observer {

    public final HomeFragment fragment;

    public HomeTabSelectObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer tabIndex = (Integer) o;
        // A home fragment without an activity, or a null index, stops the update before any view
        // is touched.
        if (fragment.getActivity() == null)
            return;
        if (tabIndex == null)
            return;

        // Passing false makes the page change immediate instead of a smooth scroll.
        getDataBinding(fragment).viewPager.setCurrentItem(tabIndex, false);
        // actionNotice and onlineNotice are active only on tabs 0 and 1; index 2, for example,
        // sets both to false.
        getDataBinding(fragment).actionNotice.setIsActive(tabIndex == 0 || tabIndex == 1);
        // recommendTop and anchorNotice receive the raw index and decide their own state from it.
        getDataBinding(fragment).recommendTop.setActive(tabIndex);
        getDataBinding(fragment).anchorNotice.setIsActive(tabIndex);
        getDataBinding(fragment).onlineNotice.setIsActive(tabIndex == 0 || tabIndex == 1);

        // The scroll to top is skipped when the first page fragment is missing or has no activity.
        if (tabIndex == 0 && getFragments(fragment).get(0) != null
                && ((Fragment) getFragments(fragment).get(0)).getActivity() != null) {
            // 回滚到顶部
            getCommunityFragment(fragment).resetAndScrollTop();
        }


        // Tab 3 uses the background color for the status bar; every other index uses white.
        if (tabIndex == 3) {
            if (getFragments(fragment).get(3) != null && ((Fragment) getFragments(fragment).get(3)).getActivity() != null) {
                // init applies the settings to that fragment's window; autoDarkModeEnable lets the
                // library choose dark status bar icons when the bar color is light.
                ImmersionBar.with((Fragment) getFragments(fragment).get(tabIndex))
                        .statusBarColor(R.color.background)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
            }
        } else {
            LogUtil.d("selectTabIndex-Activity", ((Fragment) getFragments(fragment).get(tabIndex)).getActivity());
            if (getFragments(fragment).get(tabIndex) != null && ((Fragment) getFragments(fragment).get(tabIndex)).getActivity() != null) {
                ImmersionBar.with((Fragment) getFragments(fragment).get(tabIndex))
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
            }
        }

    }


}
