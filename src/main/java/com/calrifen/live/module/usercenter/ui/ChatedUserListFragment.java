/*
 * Lists users the current user has chatted with, on top of BaseLoadRvFragment. The overrides only
 * configure that base: a request path, a vertical linear layout, an item layout, a custom empty
 * view and a click action. Tapping a row opens UserMessageDetailFragment inside ContainerActivity
 * for that row's user.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.module.usercenter.vm.ChatedUserListViewModel;

import app.databinding.TitleRefreshBinding;

/**
 * 与自己曾聊过的人员
 **/

public class ChatedUserListFragment extends BaseLoadRvFragment<TitleRefreshBinding, ChatedUserListViewModel, CommunityUserData> {

    /**
     * Title bar, immersion and Um page statistics are all switched off here, and getTitleText
     * returns null alongside them.
     */
    @Override
    public boolean showTitleBar() {
        return false;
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
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRequestPath() {
        return "/User/userChatList";
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_chated_user;
    }

    @Override
    public View createEmptyView() {
        // Inflated with a null parent, so the root's XML layout params are not applied. The tv
        // text replaces whatever the layout holds and tells the user that relationships with
        // intimacy above 0℃ appear here.
        final View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_user_online_record_list,null);
        TextView tv = (TextView) emptyView.findViewById(R.id.tv);
        tv.setText("亲密度>0℃的亲密关系会在这里展示哦~快去和心仪的Ta聊聊吧");
        return emptyView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast assumes every item is a CommunityUserData. The user id is passed as a long
        // under the key user_id, which is the only argument UserMessageDetailFragment receives
        // from here.
        CommunityUserData userData = (CommunityUserData) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userData.userInfo.userId);
        ContainerActivity.start(getContext(), UserMessageDetailFragment.class, bundle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_load_rv_list;
    }
}
