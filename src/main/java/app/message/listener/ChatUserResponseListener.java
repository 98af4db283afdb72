/*
 * Fills a chat row with the user returned by the server: stores the user in the holder, tags the
 * row view with it and binds it to the views.
 */
package app.message.listener;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ChatUserResponseListener extends ResponseListener<User> {
    //region Constructor and Field
    public final ChatFragment.UserInfoHolder holder;

    public ChatUserResponseListener(ChatFragment.UserInfoHolder holder) {
        this.holder = holder;
    }
    //endregion

    @Override
    public void onError(BaseRespond<User> respond) {
        // Only delegates to the base error handling, so the row stays unbound on error.
        super.onError(respond);
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        holder.chatUser = respond.getData();
        // The user can later be read back from the itemView with getTag(R.id.data).
        holder.itemView.setTag(R.id.data, holder.chatUser);
        holder.bindUser(holder.chatUser);
    }
}
