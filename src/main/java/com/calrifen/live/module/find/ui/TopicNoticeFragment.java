/*
 * Lists topic interaction notices through BaseLoadRvFragment, which is given the layout manager,
 * item layout, request path, empty view and item-click handling by the overrides here. Tapping a
 * notice opens the topic detail page for it and marks the notice read in the local list only.
 */
package com.calrifen.live.module.find.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.entity.find.TopicNoticeEntity;
import com.calrifen.live.module.common.ui.TopicDetailFragment;

import app.databinding.TitleRefreshBinding;

/**
 * [话题互动通知页面]
 */
public class TopicNoticeFragment extends BaseLoadRvFragment<TitleRefreshBinding, BaseDatabindingViewModel, TopicNoticeEntity> {

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(getActivity());
  }

  /**
   * [列表项布局] Method
   */
  @Override
  public int getItemLayoutId() {
    return R.layout.item_topic_notice;
  }

  /**
   * [页面的显示文字] Method
   */
  @Override
  public String getTitleText() {
    // Returns an empty title, so the title bar shows no text.
    return "";
  }

  /**
   * 获取对应的网络接口
   */
  @Override
  public String getRequestUrl() {
    return "/Dynamic/dynamicNewsList";
  }

  /**
   * [暂无内容页面] Method
   */
  @Override
  public View createEmptyView() {
    // Inflated against the RecyclerView for layout params but left unattached; the base class
    // decides where to show it.
    View view = LayoutInflater.from(getActivity())
        .inflate(R.layout.layout_empty_list_v2, getRecyclerView(), false);
    ((TextView) view.findViewById(R.id.hint)).setText("没有互动通知哦~");
    return view;
  }

  /**
   * [item点击事件] Method
   *
   */
  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // Assumes the item and its nested data are present; the ids come from item.data, not from the
    // notice itself.
    TopicNoticeEntity item = (TopicNoticeEntity) getAdapter().getItem(position);
    //打开话题详情
    Bundle bundle = new Bundle();
    bundle.putLong("Id", item.data.dynamicId);
    bundle.putLong("user_id", item.data.userId);
    startContainerActivity(TopicDetailFragment.class, bundle);
    //重置状态
    item.isRead = 1;
    adapter.notifyItemChanged(position);
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_base_load_rv_list;
  }
}
