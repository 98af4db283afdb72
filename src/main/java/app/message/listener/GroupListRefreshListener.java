package app.message.listener;

import com.calrifen.live.module.message.ui.GroupChatListFragment;
import com.calrifen.live.util.http.api.MessageApi;

import refresh.api.PullRefreshLayout;
import refresh.listener.RefreshListener;

/**
 * Pull-to-refresh handler that reloads the group list from the server.
 */
public class GroupListRefreshListener implements RefreshListener {
    public final GroupChatListFragment fragment;

    public GroupListRefreshListener(GroupChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullRefreshLayout refreshLayout) {
        MessageApi.getGroupList(new GroupListResponseListener(this));
    }
}
