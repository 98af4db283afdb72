/*
 * Scrolls the chat list of the owning callback's fragment to its newest message, then requests the
 * user's balance from the server only when that callback's autoShow flag is set.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.http.api.UserApi;

public class BalanceRefreshRunnable implements Runnable {
    public final ChatCallback owner;

    public BalanceRefreshRunnable(ChatCallback chatCallback) {
        this.owner = chatCallback;
    }

    public void run() {
        ChatFragment.getBinding(this.owner.chatFragment).chatLayout.scrollToEnd();
        if (this.owner.autoShow) {
            UserApi.getBalance(new UserBalanceResponseListener(this));
        }
    }
}
