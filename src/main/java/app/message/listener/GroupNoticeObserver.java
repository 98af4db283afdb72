/*
 * Watches a boolean LiveData for the group chat. On true it requests the group notice for the
 * current chat id. On any non-null value it refreshes the input hint.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.ui.GroupChatFragment;
import com.calrifen.live.util.http.api.MessageApi;

public class GroupNoticeObserver implements Observer<Boolean> {
    public final GroupChatFragment fragment;

    public GroupNoticeObserver(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean != null) {
            // The response listener keeps this observer so it can reach the fragment once the
            // notice arrives.
            if (aBoolean)
                MessageApi.getGroupNotice(GroupChatFragment.getChatInfo(fragment).getId(), new GroupNoticeResponseListener(this));
            GroupChatFragment.updateInputHint(fragment);
        }
    }
}
