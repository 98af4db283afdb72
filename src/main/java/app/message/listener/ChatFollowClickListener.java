/*
 * Click handler on a chat user row that sends a follow request for the holder's user id.
 * ChatFollowResponseListener keeps this listener, and through it the holder, to handle the reply.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.http.api.UserApi;

public class ChatFollowClickListener implements View.OnClickListener {
    //region Constructor and Field
    public final ChatFragment.UserInfoHolder holder;

    public ChatFollowClickListener(ChatFragment.UserInfoHolder holder) {
        this.holder = holder;
    }
    //endregion

    @Override
    public void onClick(View view) {
        UserApi.followUser(holder.userId, new ChatFollowResponseListener(this));
    }
}
