/*
 * On pull-to-refresh, requests the group list from MessageApi; the response listener keeps this
 * object to reach the fragment, whose refresh indicator it stops when the request completes.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.GroupChatListFragment;
import com.calrifen.live.util.http.api.MessageApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class GroupListRefreshListener implements OnRefreshListener {
    public final GroupChatListFragment fragment;

    public GroupListRefreshListener(GroupChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MessageApi.getGroupList(new GroupListResponseListener(this));
    }
}
