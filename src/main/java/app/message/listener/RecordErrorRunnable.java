/*
 * Shows the error state of the voice recording overlay. It stops the running animation, sets the
 * too-short icon and white title text, then picks the message from the state code. Code 4 shows
 * "说话时间太短" (speech too short); any other code, in practice 5, shows "录音失败" (recording failed).
 */
package app.message.listener;

import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.ChatFragment;

public class RecordErrorRunnable implements Runnable {

	public final ChatMessageActionListener host;
	public final int type;

    public RecordErrorRunnable(ChatMessageActionListener chatMessageActionListener, int i) {
        this.host = chatMessageActionListener;
        this.type = i;
    }

    public void run() {
        ChatFragment.getGiftAnimation(this.host.fragment).stop();
        ChatFragment.getAvatarView(this.host.fragment).setImageResource(R.drawable.ic_volume_dialog_length_short);
        // -1 is 0xFFFFFFFF, opaque white.
        ChatFragment.getTitleView(this.host.fragment).setTextColor(-1);
        if (this.type == 4) {
            ChatFragment.getTitleView(this.host.fragment).setText("说话时间太短");
        } else {
            ChatFragment.getTitleView(this.host.fragment).setText("录音失败");
        }
    }
}
