/*
 * Reloads the chat's history messages each time the observed value changes. The value is cast to
 * DeleteMessage first, so any other type throws a ClassCastException before the reload.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.chat.DeleteMessage;
import com.calrifen.live.module.message.ui.ChatFragment;

public class ChatDeleteObserver implements Observer {

    public final ChatFragment chatFragment;

    public ChatDeleteObserver(ChatFragment chatFragment){
        this.chatFragment = chatFragment;
    }

    @Override
    public void onChanged(Object o) {
        DeleteMessage deleteMessage= (DeleteMessage) o;
        chatFragment.loadHistoryMessages();
    }
}
