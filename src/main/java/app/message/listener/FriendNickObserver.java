/*
 * Updates the chat title when a friend nickname change is observed, but only when the change's
 * userId equals the id of this chat's partner.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.listener.entity.FriendNickEntity;

public class FriendNickObserver implements Observer {

    public final ChatFragment chatFragment;

    public FriendNickObserver(ChatFragment chatFragment){
        this.chatFragment = chatFragment;
    }

    @Override
    public void onChanged(Object o) {
        FriendNickEntity friendNickEntity= (FriendNickEntity) o;
        if(chatFragment.getChatUserId()==friendNickEntity.userId){
            // A null or empty nickname falls back to the chat's own name.
            ChatFragment.getBinding(chatFragment).unreadText.setText(StringUtils.isNotNull(friendNickEntity.friendNick)?friendNickEntity.friendNick:chatFragment.getChatInfo().getChatName());
        }
    }
}
