/*
 * Switches the chat fragment's recording overlay to its cancel state, showing the cancel icon and
 * a prompt that releasing the finger cancels sending.
 */
package app.message.listener;

import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.ChatFragment;

public class CancelRecordHintRunnable implements Runnable {

	public final ChatMessageActionListener host;

    public CancelRecordHintRunnable(ChatMessageActionListener chatMessageActionListener) {
        this.host = chatMessageActionListener;
    }

    /**
     * Posted on the chat layout by handleRecordState for state 3, so it runs on the UI thread.
     */
    public void run() {
        ChatFragment.getAvatarView(this.host.fragment).setImageResource(R.drawable.ic_volume_dialog_cancel);
        ChatFragment.getTitleView(this.host.fragment).setText("松开手指，取消发送");
    }
}
