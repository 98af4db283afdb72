/*
 * Keeps the selected banner page in step with the view model and the thumbnails. A page change
 * stores the new index as tabIndex, rebinds the thumbnail list and updates the index text.
 */
package app.usercenter.listener;

import com.youth.banner.listener.OnPageChangeListener;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

import app.util.analytics.Analytics;

public class UserMessagePageChangeListener implements OnPageChangeListener {
    public final UserMessageDetailFragment fragment;

    public UserMessagePageChangeListener(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Analytics.log("position===" + position);
        // tabIndex is set before the thumbnail refresh and the text update that follow.
        UserMessageDetailFragment.getViewModel(fragment).tabIndex.setValue(position);
        UserMessageDetailFragment.getThumbAdapter(fragment).notifyDataSetChanged();
        fragment.updateIndexText();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
