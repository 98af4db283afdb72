/*
 * On a successful follow reply, shows a short success toast and hides the follow button of the row
 * holder, reached through the owning click listener.
 */
package app.message.listener;

import android.view.View;
import android.widget.Toast;

import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ChatFollowResponseListener extends ResponseListener<Object> {
    //region Constructor and Field
    public final ChatFollowClickListener owner;

    public ChatFollowResponseListener(ChatFollowClickListener owner) {
        this.owner = owner;
    }
    //endregion

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        ToastUtils.show("关注成功", Toast.LENGTH_SHORT);
        // GONE also frees the button's layout space; nothing here shows it again.
        owner.holder.followButton.setVisibility(View.GONE);
    }
}
