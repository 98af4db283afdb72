/*
 * Shows a paged two-column grid of community users for the tag passed in the "data" argument, with
 * full-width banner rows mixed in. onLazyInit wires up the grid, adapter, pull-to-refresh and
 * load-more. The first automatic refresh calls getPageList(1), and each load-more calls it with
 * the next page number. getPageList asks CommunityApi for a page; its callback replaces the list
 * on page 1 or appends to it otherwise, then tells the load-more module whether more pages exist.
 * ListAdapter binds user cards and banner rows, and ImageNetAdapter with ImageHolder feeds the
 * images into each banner.
 */
package com.calrifen.live.entity.community;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseLazyInitFragment;
import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.common.BannerEntity;
import com.calrifen.live.entity.find.FindTagEntity;
import com.calrifen.live.module.find.vm.FindPageViewModel;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.SchemeUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.CommunityApi;
import com.calrifen.live.util.http.base.BaseRespond;

import app.databinding.RefreshListBinding2;
import app.live.notice.LoadMoreView;

import java.util.List;

public class CommunityPageFragment extends BaseLazyInitFragment<RefreshListBinding2, FindPageViewModel> {
    /**
     * Tag read from the arguments in onLazyInit. getPageList sends its type and labelId, so it
     * must be set before any fetch.
     */
    public FindTagEntity mFindTagEntity;
    public GridLayoutManager mGridLayoutManager;
    public ListAdapter mListAdapter;
    /**
     * Page number of the most recent request. getPageList overwrites it, load-more pre-increments
     * it, and the response callback reads it to choose between replacing and appending.
     */
    public int mCurrentPage;

    /**
     * Time in milliseconds of the last successful response; it stays 0 until the first page
     * arrives.
     */
    public long mLastGetPageTime;

    /**
     * Scrolls to the top and refreshes only when a page has loaded before and more than 10 seconds
     * have passed since. For example, a last response at 5000 ms and a call at 16000 ms gives
     * 11000 ms, so it refreshes, while a call at 14000 ms does nothing.
     */
    public void checkIsNeedRefresh() {
        if (mLastGetPageTime != 0 && System.currentTimeMillis() - mLastGetPageTime > 10 * 1000) {
            mBinding.recyclerView.smoothScrollToPosition(0);
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_community_list_page;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public void onLazyInit() {
        // Must run before autoRefresh below, since the refresh leads to getPageList, which
        // dereferences mFindTagEntity.
        mFindTagEntity = getArguments().getParcelable("data");

        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mListAdapter = new ListAdapter();

        // banner items span the whole row
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A banner row returns the span count, 2, so it fills a whole row. Every other
                // item takes 1 span, so user cards sit two per row.
                return mListAdapter.getItemViewType(position) == CommunityUserData.getBannerType() ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mListAdapter);
        mListAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // The pre-increment advances mCurrentPage before the call, so after page 1 the next
        // load-more asks for page 2; onError steps it back when the request fails.
        mListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getPageList(++mCurrentPage));

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPageList(1);
            }
        });
        // Triggers the onRefresh listener above, which loads page 1 and fills the list for the
        // first time.
        mBinding.refreshLayout.autoRefresh();
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Banner rows are ignored. Only user cards open the detail screen, passing the
                // card's userId under "user_id".
                if (adapter.getItemViewType(position) == CommunityUserData.getNormalType()) {
                    CommunityUserData dataBean = mListAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putLong("user_id", dataBean.userInfo.userId);
                    startContainerActivity(UserMessageDetailFragment.class, bundle);
                }


            }
        });
    }

    /**
     * Sets mCurrentPage to the requested page before calling the API, so the callbacks know which
     * page they are handling.
     */
    private void getPageList(int page) {
        mCurrentPage = page;
        CommunityApi.getCommunityPageList(mFindTagEntity.type, mFindTagEntity.labelId, mCurrentPage, new ResponseListener<PageList<CommunityUserData>>() {
            @Override
            public void onComplete() {
                // Runs after both success and failure, so the pull-to-refresh indicator stops in
                // either case.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(BaseRespond<PageList<CommunityUserData>> response) {
                mLastGetPageTime = System.currentTimeMillis();
                List<CommunityUserData> list = response.data.list;
                // Reads the shared field rather than the page argument, so the most recently
                // requested page decides. Page 1 replaces the adapter data and installs the
                // empty-list layout; any later page appends.
                if (mCurrentPage == 1) {

                    mListAdapter.setNewInstance(list);
                    mListAdapter.setEmptyView(R.layout.layout_empty_list);

                } else {
                    mListAdapter.addData(list);
                }
                // When there are no further pages, load-more is ended so the footer stops
                // requesting. Otherwise the module is reset to accept the next scroll-triggered
                // load.
                if (!response.data.hasNext()) {
                    mListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mListAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }

            @Override
            public void onError(BaseRespond<PageList<CommunityUserData>> response) {
                super.onError(response);
                // Marks the load more attempt failed; mCurrentPage steps back so a retry asks for
                // the page that failed.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                mListAdapter.getLoadMoreModule().loadMoreFail();
            }
        });


    }

    /**
     * Maps each CommunityUserData type to a layout, as returned by getItemType: type 1 to the user
     * card and type 2 to the banner row.
     */
    public class ListAdapter extends BaseMultiItemQuickAdapter<CommunityUserData, BaseDataBindingHolder<ViewDataBinding>> implements LoadMoreModule {
        public ListAdapter() {
            addItemType(CommunityUserData.getNormalType(), R.layout.item_community_user);
            addItemType(CommunityUserData.getBannerType(), R.layout.item_community_banner);
        }

        @Override
        public void convert(BaseDataBindingHolder baseDataBindingHolder, CommunityUserData item) {
            // The holder's view type picks the branch below; every type first gets the item bound
            // as a data-binding variable.
            int type = baseDataBindingHolder.getItemViewType();
            ViewDataBinding binding = baseDataBindingHolder.getDataBinding();
            binding.setVariable(3, item);
            if (type == CommunityUserData.getNormalType()) {
                View dotView = baseDataBindingHolder.getView(R.id.status_dot);
                TextView textView = (TextView) baseDataBindingHolder.getView(R.id.status_tv);
                // Status 1 shows "可接听" in green with the idle dot. Status 2 shows "可留言" in orange
                // with the busy dot. Any other value shows "可留言" in green with the idle dot.
                switch (item.userInfo.onlineStatus) {
                    case 1:
                        textView.setText("可接听");
                        textView.setTextColor(Color.parseColor("#06D365"));
                        dotView.setBackgroundResource(R.drawable.dr_user_status_idle);
                        break;
                    case 2:
                        textView.setText("可留言");
                        textView.setTextColor(Color.parseColor("#DD5F1B"));
                        dotView.setBackgroundResource(R.drawable.dr_user_status_busy);
                        break;
                    default:
                        textView.setText("可留言");
                        textView.setTextColor(Color.parseColor("#06D365"));
                        dotView.setBackgroundResource(R.drawable.dr_user_status_idle);

                }

                ImageUtil.loadSquareImage((ImageView) baseDataBindingHolder.getView(R.id.user_avatar), item.userInfo.headPic);
            } else {
                Banner banner = (Banner) baseDataBindingHolder.getView(R.id.banner);
                // Recycled holders keep their Banner, so the indicator, lifecycle observer,
                // adapter and click handler are set up only the first time a given Banner is
                // bound.
                if (banner.getAdapter() == null) {
                    banner.setIndicator(new RectangleIndicator(getActivity()));

                    banner.setIndicatorNormalWidth((int) BannerUtils.dp2px(12f));

                    banner.setIndicatorSpace((int) BannerUtils.dp2px(4f));

                    banner.setIndicatorRadius(0);

                    banner.addBannerLifecycleObserver(getActivity());
                    BannerAdapter adapter = new ImageNetAdapter(item.bannerList);
                    banner.setAdapter(adapter);
                    adapter.setOnBannerListener(new OnBannerListener<BannerEntity>() {
                        @Override
                        public void OnBannerClick(BannerEntity data, int position) {
                            // Each banner click hands that entry's url, with the host activity, to
                            // SchemeUtil.
                            SchemeUtil.parse(getActivity(), data.url);

                        }
                    });
                }

                // Runs on every bind, so a reused Banner shows the current item's bannerList
                // rather than the list its adapter was built with.
                banner.setDatas(item.bannerList);
            }

            // Applies the bound variable now instead of on the next frame, so a recycled view does
            // not briefly show the previous item.
            binding.executePendingBindings();
        }

    }

    public class ImageNetAdapter extends BannerAdapter<BannerEntity, ImageHolder> {

        public ImageNetAdapter(List<BannerEntity> mDatas) {
            super(mDatas);
        }

        @Override
        public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_image);
            return new ImageHolder(imageView);
        }

        @Override
        public void onBindView(ImageHolder holder, BannerEntity data, int position, int size) {
            // Loads nothing when the fragment has no activity or that activity is destroyed.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                try {
                    ImageUtil.loadImage(holder.imageView, data.img);
                } catch (Exception e) {
                    // image load failures are ignored
                }
            }
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The inflated item_banner_image view is cast directly, so that layout's root must be
            // an ImageView.
            this.imageView = (ImageView) view;

        }
    }

    /**
     * Unlike checkIsNeedRefresh, this scrolls to the top and triggers a page-1 refresh
     * unconditionally, with no time check.
     */
    public void scrollTop() {
        if (mBinding.recyclerView != null) {
            mBinding.recyclerView.smoothScrollToPosition(0);
        }
        if (mBinding.refreshLayout != null) {
            mBinding.refreshLayout.autoRefresh();
        }
    }


}
