/*
 * Opens the group chat list in a container activity when the group chat header entry built by
 * MessageHeaderInitListener is clicked.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.GroupChatListFragment;

public class GroupChatEntryClickListener implements View.OnClickListener {
	public final MessageHeaderInitListener host;

	public GroupChatEntryClickListener(MessageHeaderInitListener messageHeaderInitListener) {
		this.host = messageHeaderInitListener;
	}

	public void onClick(View view) {
		this.host.fragment.startContainerActivity(GroupChatListFragment.class);
	}
}
