/*
 * Builds the banner header of the find page feed from a banner list response. Each response first
 * drops every header, then, only for a non-empty list, inflates a banner view, styles its
 * indicator, adds it as the feed header and binds an image adapter whose clicks go to
 * FindPageBannerClickListener.
 */
package app.find.listeners;

import android.view.LayoutInflater;
import android.view.View;

import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.BannerEntity;
import com.calrifen.live.module.find.ui.FindPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class FindPageBannerResponseListener extends ResponseListener<List<BannerEntity>> {
    public final FindPageFragment pageFragment;

    public FindPageBannerResponseListener(FindPageFragment findPageFragment) {
        pageFragment = findPageFragment;
    }

    @Override
    public void onResponse(BaseRespond<List<BannerEntity>> respond) {
        // Clearing first keeps repeated responses from stacking banners; a null or empty list
        // leaves the feed with no header at all.
        pageFragment.feedAdapter.removeAllHeaderView();
        List<BannerEntity> data = respond.getData();
        if (data != null && data.size() > 0) {
            View head = LayoutInflater.from(pageFragment.getActivity()).inflate(R.layout.head_find_page_banner, pageFragment.binding.recyclerView, false);
            pageFragment.banner = head.findViewById(R.id.banner);
            pageFragment.banner.setIndicator(new RectangleIndicator(pageFragment.getActivity()));
            // A width of 12 dp, spacing of 4 dp and radius of 0 give flat rectangular indicator
            // marks.
            pageFragment.banner.setIndicatorNormalWidth((int) BannerUtils.dp2px(12));
            pageFragment.banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
            pageFragment.banner.setIndicatorRadius(0);
            pageFragment.banner.addBannerLifecycleObserver(pageFragment.getActivity());
            pageFragment.feedAdapter.addHeaderView(head);

            // BannerImageAdapter is an inner class of FindPageFragment, so the fragment is needed
            // as its enclosing instance.
            FindPageFragment.BannerImageAdapter listAdapter = pageFragment.new BannerImageAdapter(respond.getData());
            pageFragment.banner.setAdapter(listAdapter);
            listAdapter.setOnBannerListener(new FindPageBannerClickListener(this));
        }
    }

    @Override
    public void onComplete() {
    }
}
