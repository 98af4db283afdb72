/*
 * Click handler for the chat-fail dialog's commit button that only dismisses the dialog.
 */
package app.live.dialog;

import android.view.View;

public class ChatFailCommitListener implements View.OnClickListener {
    public final ChatFailDialog host;

    public ChatFailCommitListener(ChatFailDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.dismiss();
    }
}
