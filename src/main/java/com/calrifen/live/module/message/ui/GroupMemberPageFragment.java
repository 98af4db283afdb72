/*
 * Shows one page of a group's members as a list loaded by the base class, and opens a member's
 * profile on tap. initView reads the member type and the group id from the arguments. addParams
 * sends both with each request to the "/GroupChat/getGroupList" path. Pull-to-refresh and page
 * statistics are switched off, and getEmptyText returns null.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.vm.GroupMembersPageViewModel;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

import com.google.gson.JsonObject;
import app.databinding.TitleRefreshBinding;

public class GroupMemberPageFragment extends BaseLoadRvFragment<TitleRefreshBinding,GroupMembersPageViewModel,User> {
    public int chatType;
    public String groupId;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_load_rv_list;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_group_member;
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public String getEmptyText() {
        return null;
    }

    @Override
    public void initView() {
        // Arguments are required, because a null getArguments() throws here. A missing "type"
        // reads as 0 and a missing "groupId" as null, and both are sent unchanged in addParams.
        // GroupMembersFragment supplies both keys.
        Bundle bundle = getArguments();
        chatType = bundle.getInt("type");
        groupId = bundle.getString("groupId");
    }

    @Override
    public String getRequestUrl() {
        return "/GroupChat/getGroupList";
    }

    @Override
    public void addParams(JsonObject params) {
        params.addProperty("groupId", groupId);
        params.addProperty("type", Integer.valueOf(chatType));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position comes straight from the click, so it indexes the adapter's current data.
        // That row's userId is passed to UserMessageDetailFragment as "user_id".
        User user = listAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", user.userId);
        startContainerActivity(UserMessageDetailFragment.class, bundle);
    }
}
