/*
 * Observes a boolean LiveData for the group chat. It refreshes the input hint whenever a non-null
 * value arrives, whether true or false.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.ui.GroupChatFragment;

public class GroupChatObserver implements Observer<Boolean> {
    public final GroupChatFragment fragment;

    public GroupChatObserver(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean != null) {
            GroupChatFragment.updateInputHint(fragment);
        }
    }
}
