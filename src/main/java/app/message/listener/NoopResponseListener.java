/*
 * Accepts a response from a group chat list request and discards it. The fragment given to the
 * constructor is not stored.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.GroupChatListFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class NoopResponseListener extends ResponseListener<Object> {

    public void onResponse(BaseRespond<Object> baseRespond) {
    }

    public NoopResponseListener(GroupChatListFragment groupChatListFragment) {
    }
}
