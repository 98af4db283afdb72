/*
 * Turns a banner list response into a header view above the community topic list. Any existing
 * header is removed first. When the list is non-empty, a banner layout is inflated, given its
 * indicator settings, bound to the data and added to the list adapter as a header. The new Banner
 * is also stored on the fragment. Each tap on a banner goes to CommunityTopicBannerClickListener,
 * which reaches the fragment through this listener. onComplete does nothing.
 */
package app.community.publish.listener;

import android.view.LayoutInflater;
import android.view.View;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.BannerEntity;
import com.calrifen.live.module.community.ui.CommunityTopicPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class CommunityTopicBannerResponseListener extends ResponseListener<List<BannerEntity>> {

    public final CommunityTopicPageFragment fragment;

    public CommunityTopicBannerResponseListener(CommunityTopicPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond<List<BannerEntity>> respond) {
        // Headers are removed before the data check, so a null or empty response leaves the list
        // with no banner rather than an old one. Repeated responses never stack headers.
        fragment.adapter.removeAllHeaderView();
        if (respond.getData() != null && respond.getData().size() > 0) {
            // The recycler view is passed as parent only to get layout params; attachToRoot is
            // false because the adapter attaches the view as a header below.
            View topView = LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.head_find_page_banner,
                            CommunityTopicPageFragment.getDataBinding(fragment).recyclerView, false);
            CommunityTopicPageFragment.setBanner(fragment, (Banner) topView.findViewById(R.id.banner));
            CommunityTopicPageFragment.getBanner(fragment).setIndicator(new RectangleIndicator(fragment.getActivity()));
            CommunityTopicPageFragment.getBanner(fragment).setIndicatorNormalWidth((int) BannerUtils.dp2px(12));
            CommunityTopicPageFragment.getBanner(fragment).setIndicatorSpace((int) BannerUtils.dp2px(4));
            CommunityTopicPageFragment.getBanner(fragment).setIndicatorRadius(0);
            // Registers the banner as an observer of the fragment view's lifecycle rather than the
            // fragment's own.
            CommunityTopicPageFragment.getBanner(fragment).addBannerLifecycleObserver(fragment.getViewLifecycleOwner());
            fragment.adapter.addHeaderView(topView);
            BannerAdapter bannerAdapter = fragment.new BannerImageAdapter(respond.getData());
            CommunityTopicPageFragment.getBanner(fragment).setAdapter(bannerAdapter);
            // The click listener receives this response listener, not the fragment, and reaches
            // the fragment through its owner field.
            bannerAdapter.setOnBannerListener(new CommunityTopicBannerClickListener(CommunityTopicBannerResponseListener.this));
        }
    }

    @Override
    public void onComplete() {

    }
}
