/*
 * Pages a feed of followed topics and holds a banner above it. Each loadData call increments
 * pageIndex and asks CommunityApi for that page, with FollowTopicPageResponseListener handling the
 * reply. initData resets pageIndex to 0 so that its first loadData requests page 1.
 * initViewObservable asks for banner data, and FollowTopicBannerResponseListener handles that
 * reply. The inner adapter and holder show each BannerEntity image, and the static accessors let
 * outside code read the binding and read or set the banner.
 */
package com.calrifen.live.module.community.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.BannerEntity;
import com.calrifen.live.module.common.ui.BaseTopicListPageFragment;
import com.calrifen.live.module.community.vm.CommunityTopicPageViewModel;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.http.api.CommunityApi;

import app.databinding.TopicListPageBaseBinding;
import app.community.publish.listener.FollowTopicBannerResponseListener;
import app.community.publish.listener.FollowTopicPageResponseListener;

import java.util.List;

/**
 * 关注动态
 */
public class FollowTopicPageFragment extends BaseTopicListPageFragment<TopicListPageBaseBinding, CommunityTopicPageViewModel> {

    /**
     * Null until setBanner assigns it.
     */
    public Banner banner;

    /**
     * initData overwrites this with 0 before the first request, so the starting 1 is never sent.
     */
    public int pageIndex = 1;

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public void initData() {
        // loadData increments before it requests, so resetting to 0 makes the first request ask
        // for page 1 and the next loadData ask for page 2.
        pageIndex = 0;
        loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs after the base class has set up its observers, and the banner reply goes to a
        // listener that holds this fragment.
        CommunityApi.getBannerDatas(1,new FollowTopicBannerResponseListener(this));
    }

    @Override
    public void loadData() {
        // Incrementing before the call means every call, including load-more, asks for the page
        // after the last one requested.
        pageIndex++;
        CommunityApi.getFollowTopicList(pageIndex,new FollowTopicPageResponseListener(this));
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }

    public class BannerImageAdapter extends BannerAdapter<BannerEntity, BannerImageHolder> {

        public BannerImageAdapter(List<BannerEntity> datas) {
            super(datas);
        }

        @Override
        public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The root of item_banner_image must be an ImageView, or this cast throws.
            ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_image);
            return new BannerImageHolder(imageView);
        }

        @Override
        public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
            // Skips loading once the fragment has no activity or its activity is destroyed, since
            // the image load is tied to that host.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                // Any exception from the image load is swallowed, so a bad entry leaves the slide
                // without a new image instead of crashing the banner.
                try {
                    ImageUtil.loadImage(holder.imageView, data.img);
                } catch (Exception e) {
                }
            }
        }

    }

    public class BannerImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerImageHolder(View view) {
            super(view);
            // The holder assumes its item view is the ImageView itself, as onCreateHolder
            // supplies.
            this.imageView = (ImageView) view;
        }

    }

    /**
     * Exposes the inherited binding to code that only holds a fragment reference.
     */
    public static TopicListPageBaseBinding getDataBinding(FollowTopicPageFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * Returns the value it stores so that the caller can use it in the same expression.
     */
    public static Banner setBanner(FollowTopicPageFragment fragment, Banner value) {
        fragment.banner = value;
        return value;
    }

    public static Banner getBanner(FollowTopicPageFragment fragment) {
        return fragment.banner;
    }
}
