/*
 * Watches the detail screen's ViewPager. When the first page is selected, it scrolls the
 * fragment's page fragment back to the top, provided that page fragment exists. Scroll progress
 * and scroll-state changes are ignored.
 */
package app.usercenter.listener;

import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

public class UserMessagePageChangeListener2 implements ViewPager.OnPageChangeListener {

    public final UserMessageDetailFragment fragment;

    public UserMessagePageChangeListener2(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0 && UserMessageDetailFragment.getPageFragment(fragment) != null) {
            UserMessageDetailFragment.getPageFragment(fragment).scrollTop();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
