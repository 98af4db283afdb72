/*
 * Forwards the userIntimacy value from a conversation user info response to the chat fragment's
 * intimacy view.
 */
package app.message.listener;

import com.calrifen.live.entity.message.ConversationUserInfo;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class IntimacyResponseListener extends ResponseListener<ConversationUserInfo> {

	public final ChatFragment fragment;

	public IntimacyResponseListener(ChatFragment chatFragment, boolean z) {
		// The flag is passed straight to the ResponseListener base constructor.
		super(z);
		this.fragment = chatFragment;
	}

	public void onResponse(BaseRespond<ConversationUserInfo> baseRespond) {
		// A detached fragment discards the response without touching its views.
		if (!this.fragment.isDetached()) {
			this.fragment.updateIntimacyView(baseRespond.data.userIntimacy);
		}
	}
}
