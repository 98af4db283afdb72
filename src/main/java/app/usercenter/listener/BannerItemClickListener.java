/*
 * Moves the photo banner to the thumbnail the user taps. It does nothing until the fragment has
 * created its thumbnail adapter.
 */
package app.usercenter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

import app.util.analytics.Analytics;

public class BannerItemClickListener implements OnItemClickListener {

    public final UserMessageDetailFragment fragment;
    public final Banner banner;

    public BannerItemClickListener(UserMessageDetailFragment fragment,
                                   Banner banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Analytics.log("position==" + position);
        if (UserMessageDetailFragment.getThumbAdapter(fragment) != null) {
            // The banner index is one past the thumbnail index, so tapping thumbnail 0 selects
            // banner item 1.
            banner.setCurrentItem(position + 1);
        }
    }
}
