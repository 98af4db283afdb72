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

import e.e.a.c.b.r;
import e.e.a.c.m_2;
import e.e.a.g.g_2;
import e.g.a.a.a.g.d_2;
import e.g.a.a.a.g.f_2;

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
    ImmersionBar.setTitleBar(this, mBinding.titleLayout);
  }

  @Override
  public void onLazyInit() {
    adapter = new VideoMeetAdapter();
    adapter.setOnItemClickListener(new VideoMeetItemClickListener(this));
    mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    mBinding.recyclerView.setAdapter(adapter);
    d_2 loadMoreModule = adapter.getLoadMoreModule();
    loadMoreModule.a = new VideoMeetLoadMoreListener(this);
    loadMoreModule.a(true);


    mBinding.refreshLayout.a(new VideoMeetRefreshListener(this));

    mBinding.refreshLayout.a();

  }

  public class VideoMeetAdapter extends BaseDataBindingAdapter implements f_2 {
    public VideoMeetAdapter() {
      super(R.layout.item_video_meet);
    }

    @Override
    public void bindItem(BaseDataBindingHolder helper, ViewDataBinding binding, Object item) {
      VideoMeetBaseBinding itemBinding = (VideoMeetBaseBinding) binding;
      VideoMeetEntity entity = (VideoMeetEntity) item;
      itemBinding.chargeTv.setText(entity.userInfo.videoCharge + "");
      e.e.a.b_2.a(itemBinding.userAvatar)
          .a(entity.userInfo.headPic)
          .b(R.color.white)
          .a(R.color.white)
          .a(new g_2().a(new m_2[]{new e.e.a.c.d.a.i_2(),
              new e.e.a.c.d.a.r(15.0F, 15.0F, 0.0F, 0.0F)}))
          .a(r.c)
          .a(itemBinding.userAvatar);
    }
  }

  public void loadVideoMeets(int meetType) {
    this.meetType = meetType;
    CommunityApi.getVideoMeetList(this.meetType, new VideoMeetListResponseListener(this));
  }

}
