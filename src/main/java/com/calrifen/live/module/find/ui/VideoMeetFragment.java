/*
 * Shows video-meet users in a two-column grid with pull-to-refresh and load-more, built lazily in
 * onLazyInit rather than at view creation. The adapter, list and listeners are created there, and
 * autoRefresh triggers the first load through VideoMeetRefreshListener. loadVideoMeets records the
 * requested meet type and asks CommunityApi for the list, handing the response to
 * VideoMeetListResponseListener. The adapter and meetType are public fields shared with these
 * listener classes.
 */
package com.calrifen.live.module.find.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseLazyInitFragment;
import com.calrifen.live.entity.find.VideoMeetEntity;
import com.calrifen.live.module.find.vm.VideoMeetViewModel;
import com.calrifen.live.util.http.api.CommunityApi;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.databinding.VideoMeetBaseBinding;
import app.databinding.RefreshListBinding3;
import app.find.listeners.VideoMeetItemClickListener;
import app.find.listeners.VideoMeetLoadMoreListener;
import app.find.listeners.VideoMeetRefreshListener;
import app.find.listeners.VideoMeetListResponseListener;

import e.z.a.g.adapter.BaseDataBindingAdapter;

/**
 * 视频见面列表页面
 */
public class VideoMeetFragment extends BaseLazyInitFragment<RefreshListBinding3, VideoMeetViewModel>  {
  public VideoMeetAdapter adapter;
  public int meetType;

  @Override
  public boolean isSetImmersion() {
    return false;
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_video_meet;
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    // Pads the title layout for the status bar; immersion itself is left off by isSetImmersion.
    ImmersionBar.setTitleBar(this, mBinding.titleLayout);
  }

  @Override
  public void onLazyInit() {
    adapter = new VideoMeetAdapter();
    adapter.setOnItemClickListener(new VideoMeetItemClickListener(this));
    mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    mBinding.recyclerView.setAdapter(adapter);
    // The load-more module comes from the adapter implementing LoadMoreModule, so it exists only
    // once the adapter is created above.
    BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
    loadMoreModule.setOnLoadMoreListener(new VideoMeetLoadMoreListener(this));
    loadMoreModule.setEnableLoadMore(true);


    mBinding.refreshLayout.setOnRefreshListener(new VideoMeetRefreshListener(this));

    // Starts the first load through the refresh listener instead of a direct call, so the refresh
    // header shows while it runs.
    mBinding.refreshLayout.autoRefresh();

  }

  public class VideoMeetAdapter extends BaseDataBindingAdapter implements LoadMoreModule {
    public VideoMeetAdapter() {
      super(R.layout.item_video_meet);
    }

    @Override
    public void bindItem(BaseDataBindingHolder helper, ViewDataBinding binding, Object item) {
      VideoMeetBaseBinding itemBinding = (VideoMeetBaseBinding) binding;
      VideoMeetEntity entity = (VideoMeetEntity) item;
      // Concatenating with "" turns the charge into text; passing a bare int would be read as a
      // string resource id.
      itemBinding.chargeTv.setText(entity.userInfo.videoCharge + "");
      // Center-crops the avatar and rounds only its top two corners by 15 pixels; white shows
      // while loading and on failure, and the disk cache keeps the downloaded source data.
      com.bumptech.glide.Glide.with(itemBinding.userAvatar)
          .load(entity.userInfo.headPic)
          .placeholder(R.color.white)
          .error(R.color.white)
          .apply(new RequestOptions().transform(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
              new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(15.0F, 15.0F, 0.0F, 0.0F)}))
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .into(itemBinding.userAvatar);
    }
  }

  public void loadVideoMeets(int meetType) {
    // The type is stored before the request so the listeners can reuse it for later pages or
    // refreshes.
    this.meetType = meetType;
    CommunityApi.getVideoMeetList(this.meetType, new VideoMeetListResponseListener(this));
  }

}
