/*
 * Shows a two-column grid of users for the tag passed in the fragment arguments, with
 * pull-to-refresh, load-more paging and a banner request. onLazyInit reads the tag, builds the
 * grid and adapter, wires the refresh and item-click listeners, starts a refresh and requests
 * banner data. pageNum is shared state: the load-more callback increments it and loadPage
 * overwrites it, and both then request that page for the tag. Each request hands its result to a
 * FindPageUserListResponseListener built around this fragment. loadPage depends on tagEntity, so
 * it can only run after onLazyInit has read the arguments.
 */
package com.calrifen.live.module.find.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseLazyInitFragment;
import com.calrifen.live.base.BaseViewModel;
import com.calrifen.live.entity.common.BannerEntity;
import com.calrifen.live.entity.find.FindTagEntity;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.find.vm.FindPageViewModel;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.http.api.CommunityApi;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.FindUserBaseBinding;
import app.find.listeners.FindPageRefreshListener;
import app.find.listeners.FindPageItemClickListener;
import app.find.listeners.FindPageBannerResponseListener;
import app.find.listeners.FindPageUserListResponseListener;
import app.live.notice.LoadMoreView;
import e.z.a.g.adapter.BaseDataBindingAdapter;

import java.util.List;

/**
 * 发现页面Fragment，用于展示用户信息列表
 */
public class FindPageFragment extends BaseLazyInitFragment<RefreshRecyclerBinding, FindPageViewModel> {

    /**
     * Read from the "data" argument in onLazyInit; every page request reads its type and labelId.
     */
    public FindTagEntity tagEntity;

    /**
     * Not created in this class; it stays null unless assigned through setBanner or the public
     * field.
     */
    public Banner banner;
    /**
     * Starts at 0; the load-more callback increments it and loadPage replaces it with the page it
     * is given.
     */
    public int pageNum;
    public GridLayoutManager gridLayoutManager;
    public FindUserAdapter feedAdapter;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onLazyInit() {
        // Requires arguments carrying a parcelable under "data"; if getArguments() returns null
        // this line throws.
        tagEntity = getArguments().getParcelable("data");

        // A span count of 2 lays the users out two per row.
        gridLayoutManager = new GridLayoutManager(getActivity(),2);

        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        feedAdapter = new FindUserAdapter();
        mBinding.recyclerView.setAdapter(feedAdapter);
        feedAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        feedAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Increments before requesting, so with pageNum at 1 the next load-more asks for page 2.
        feedAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            FindPageFragment.this.pageNum++;
            CommunityApi.getFindTagList(tagEntity.type, tagEntity.labelId, pageNum, new FindPageUserListResponseListener(FindPageFragment.this));
        });
        mBinding.refreshLayout.setOnRefreshListener(new FindPageRefreshListener(FindPageFragment.this));
        // autoRefresh starts the header animation and invokes the refresh listener, so that
        // listener must be set first, as it is on the line above.
        mBinding.refreshLayout.autoRefresh();
        feedAdapter.setOnItemClickListener(new FindPageItemClickListener(FindPageFragment.this));
        // The banner request is independent of the tag and always passes 1.
        CommunityApi.getBannerDatas(1, new FindPageBannerResponseListener(FindPageFragment.this));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_find_list_page;
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    /**
     * Implementing LoadMoreModule is what makes getLoadMoreModule available on this adapter in the
     * BaseRecyclerViewAdapterHelper library.
     */
    public class FindUserAdapter extends BaseDataBindingAdapter implements LoadMoreModule {
        public FindUserAdapter() {
            super(R.layout.item_find_user_new);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
            FindUserBaseBinding xd = (FindUserBaseBinding) binding;
            // Each item must be a FindUserEntity; the cast throws on any other type, and only the
            // User fields are read afterwards.
            User user = (FindUserEntity) item;
            // Status 1 shows the online drawable and status 2 the busy drawable; any other value,
            // such as 0, hides the status view with GONE.
            int status = user.onlineStatus;
            int divider = View.VISIBLE;
            if (status == 1) {
                xd.viewDecorationDivider.setBackgroundResource(R.drawable.dr_user_status_online);
            } else if (status == 2) {
                xd.viewDecorationDivider.setBackgroundResource(R.drawable.dr_user_status_busy);
            } else {
                divider = View.GONE;
            }
            xd.viewDecorationDivider.setVisibility(divider);

            // When the view model enables VIP display, only the VIP tag is set; otherwise the
            // authentication tag is shown only when authenticationStatus is 1. In either branch
            // the other view's visibility is left as it was.
            if (mViewModel.showVipType()) {
                xd.vipTagView.setVipType(user.vipType);
            } else {
                xd.findUserFieldTag.setVisibility(user.authenticationStatus == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    public class BannerImageAdapter extends BannerAdapter<BannerEntity, BannerImageHolder> {
        public BannerImageAdapter(List<BannerEntity> mDatas) {
            super(mDatas);
        }

        @Override
        public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_image);
            return new BannerImageHolder(imageView);
        }

        @Override
        public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
            // Skips image loading once the host activity is destroyed; any exception thrown while
            // loading is ignored, and the image view keeps its previous content.
            if (!getActivity().isDestroyed()) {
                try {
                    ImageUtil.loadImage(holder.imageView, data.img);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageHolder(View view) {
            super(view);
            // The holder's view must be an ImageView; onCreateHolder casts the root of
            // item_banner_image for this.
            this.imageView = (ImageView) view;
        }
    }

    public static BaseViewModel getFragmentViewModel(FindPageFragment findPageFragment) {
        return findPageFragment.mViewModel;
    }

    public static FindUserAdapter getFeedAdapter(FindPageFragment findPageFragment) {
        return findPageFragment.feedAdapter;
    }

    public static ViewDataBinding getDataBinding(FindPageFragment findPageFragment) {
        return findPageFragment.mBinding;
    }

    public static Banner getBanner(FindPageFragment findPageFragment) {
        return findPageFragment.banner;
    }

    public static Banner setBanner(FindPageFragment findPageFragment, Banner banner) {
        findPageFragment.banner = banner;
        return findPageFragment.banner;
    }

    public static int getPageNum(FindPageFragment findPageFragment) {
        return findPageFragment.pageNum;
    }

    /**
     * Sets the page and requests it; for example, loadPage(1) requests page 1, and the next
     * load-more then asks for page 2.
     */
    public static void loadPage(FindPageFragment findPageFragment, int i) {
        findPageFragment.pageNum = i;
        CommunityApi.getFindTagList(findPageFragment.tagEntity.type, findPageFragment.tagEntity.labelId, findPageFragment.pageNum, new FindPageUserListResponseListener(findPageFragment));
    }

    /**
     * Instance form of the static loadPage, acting on this fragment.
     */
    public void loadPage(int i) {
        loadPage(this, i);
    }
}
