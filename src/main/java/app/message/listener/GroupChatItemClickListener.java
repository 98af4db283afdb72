/*
 * Handles taps in the group chat list. It shows a progress dialog and asks the IM SDK for the
 * groups already joined, passing the tapped entity to GroupJoinCheckCallback.
 */
package app.message.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.calrifen.live.entity.message.GroupChatEntity;
import com.calrifen.live.module.message.ui.GroupChatListFragment;
import com.calrifen.live.util.http.api.MessageApi;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class GroupChatItemClickListener implements OnItemClickListener {

	public final GroupChatListFragment fragment;

	public GroupChatItemClickListener(GroupChatListFragment groupChatListFragment) {
		this.fragment = groupChatListFragment;
	}

    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The click position indexes the adapter's data list directly, and the cast expects every
        // item to be a GroupChatEntity.
        GroupChatEntity entity = (GroupChatEntity) GroupChatListFragment.getChatAdapter(this.fragment).getData().get(i);
        this.fragment.showProgressDialog();
        V2TIMManager.getGroupManager().getJoinedGroupList(new GroupJoinCheckCallback(this, entity));
    }

    /**
     * Asks the server for the group's status by its id; the reply goes to
     * GroupJoinResponseListener with the same entity.
     */
    public final void checkGroupStatus(GroupChatEntity chatEntity) {
        MessageApi.getGroupStatus(chatEntity.getId(), new GroupJoinResponseListener(this, chatEntity));
    }
}
