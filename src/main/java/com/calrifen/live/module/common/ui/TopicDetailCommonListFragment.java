/*
 * One tab of a topic's detail page, listing either likes or gifts as chosen by the "type"
 * argument: 0 for likes, any other value for gifts. It supplies the base loading list with its
 * request path, the dynamicId parameter, item layout, adapter and empty view, and turns load-more
 * off. After a load, the response's total count goes to an optional CountListener.
 */
package com.calrifen.live.module.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.common.TopicDetailCommonEntity;
import com.calrifen.live.util.http.base.BaseRespond;

import com.google.gson.JsonObject;
import app.databinding.TitleRefreshBinding;
import app.community.listener.TopicDetailCommonAdapter;
import e.z.a.g.adapter.BaseDataBindingAdapter;

public class TopicDetailCommonListFragment extends BaseLoadRvFragment<TitleRefreshBinding, BaseDatabindingViewModel, TopicDetailCommonEntity> {

    /**
     * 0 selects likes. Every other value selects gifts for both the request path and the
     * empty-view hint.
     */
    public int type = 0;
    public long dynamicId;
    public CountListener countListener;

    public static int getType(TopicDetailCommonListFragment fragment) {
        return fragment.type;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_topic_detail_common;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public View createEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_topic_detail, getRecyclerView(), false);
        ((TextView) view.findViewById(R.id.hint)).setText(type == 0 ? "暂无点赞，可要求好友前来围观呀" : "万水千山总是情，有无礼物都可行对吧~");
        return view;
    }

    @Override
    public String getRequestUrl() {
        // Only the path is chosen here; dynamicId is added to the body in addRequestParams.
        return type == 0 ? "/Dynamic/dynamicZanList" : "/Dynamic/dynamicGiftList";//type:0点赞1送礼
    }

    @Override
    public void addRequestParams(JsonObject params) {
        params.addProperty("dynamicId", dynamicId);
    }

    @Override
    public String getEmptyText() {
        return null;
    }

    @Override
    public BaseDataBindingAdapter createAdapter(int position) {
        return new TopicDetailCommonAdapter(this, position);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // The list loads once and never requests a next page.
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_load_rv_list;
    }

    @Override
    public void initViewObservable() {
        // Arguments are read before super.initViewObservable, so type and dynamicId are already
        // set when the base class builds the path, params and empty view.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", 0);
            // No default is given, so a missing "Id" yields 0.
            dynamicId = args.getLong("Id");
        }
        super.initViewObservable();
    }

    @Override
    public void onDataLoaded(BaseRespond<PageList<TopicDetailCommonEntity>> respond) {
        // Forwards the count field from the response data rather than the number of rows loaded.
        // Nothing happens if no listener was set.
        if (countListener != null) {
            countListener.onCountChanged(respond.getData().count);
        }
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }

    public interface CountListener {
        void onCountChanged(int count);
    }

    public int getType() {
        return getType(this);
    }
}
