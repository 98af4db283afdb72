/*
 * Shows a paged community topic list under a banner. initViewObservable requests banner type 1 and
 * initData calls refresh; both responses go to listener classes given this fragment, which reach
 * the binding and banner through the static accessors. pageIndex counts pages: refresh resets it
 * to 0 and loadData increments it before every request, so refresh fetches page 1 and each further
 * loadData fetches the next page.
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
import app.community.publish.listener.CommunityTopicBannerResponseListener;
import app.community.publish.listener.CommunityTopicPageResponseListener;

import java.util.List;

public class CommunityTopicPageFragment extends BaseTopicListPageFragment<TopicListPageBaseBinding, CommunityTopicPageViewModel> {



    public Banner banner;
    /**
     * Holds the last page requested. The initial 1 matters only if loadData runs before refresh,
     * which would then ask for page 2.
     */
    public int pageIndex = 1;

    @Override
    public void refresh() {
        // Set to 0 rather than 1 because loadData increments first, so 0 becomes a request for
        // page 1.
        pageIndex=0;
        loadData();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        CommunityApi.getBannerDatas(1, new CommunityTopicBannerResponseListener(this));

    }


    public class BannerImageAdapter extends BannerAdapter<BannerEntity, BannerViewHolder> {

        public BannerImageAdapter(List<BannerEntity> mDatas) {
            super(mDatas);
        }

        @Override
        public void onBindView(BannerViewHolder holder, BannerEntity data, int position, int size) {
            // Skips binding when the host activity is gone or destroyed. Image-load errors are
            // swallowed, so one bad banner entry does not break the carousel.
            if(getActivity()!= null&&!getActivity().isDestroyed()){
                try{
                    ImageUtil.loadImage(holder.imageView,data.img);
                }catch (Exception e){
                }
            }
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The root of item_banner_image must be an ImageView, because both this cast and the
            // holder's cast rely on it.
            ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_image);
            return new BannerViewHolder(imageView);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }




    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public  boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public void loadData() {
        pageIndex=pageIndex+1;
        CommunityApi.getCommunityTopicList(pageIndex, new CommunityTopicPageResponseListener(this));

    }

    public static TopicListPageBaseBinding getDataBinding(CommunityTopicPageFragment fragment) {
        return fragment.mBinding;
    }

    public static Banner setBanner(CommunityTopicPageFragment fragment, Banner value) {
        fragment.banner = value;
        return value;
    }

    public static Banner getBanner(CommunityTopicPageFragment fragment) {
        return fragment.banner;
    }

    @Override
    public void initData() {
        refresh();
    }
}
