/*
 * Completes a group list refresh: the fetched list replaces the adapter's data, and the refresh
 * animation is finished once the request completes.
 */
package app.message.listener;

import com.calrifen.live.entity.message.GroupChatEntity;
import com.calrifen.live.module.message.ui.GroupChatListFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class GroupListResponseListener extends ResponseListener<List<GroupChatEntity>> {
    public final GroupListRefreshListener refreshListener;

    public GroupListResponseListener(GroupListRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onComplete() {
        GroupChatListFragment.getFmBinding(refreshListener.fragment).refreshLayout.finishRefresh();
    }

    @Override
    public void onResponse(BaseRespond<List<GroupChatEntity>> respond) {
        List<GroupChatEntity> entities = respond.getData();
        // setNewInstance replaces the adapter's items with the new list rather than appending, so
        // each refresh shows only the latest result.
        GroupChatListFragment.getChatAdapter(refreshListener.fragment).setNewInstance(entities);
    }
}
