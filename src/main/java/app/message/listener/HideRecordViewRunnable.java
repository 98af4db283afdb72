/*
 * Hides the chat fragment's bottom recording area with GONE, so it no longer takes layout space.
 * It is posted 1000 ms after a recording error.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.ChatFragment;

public class HideRecordViewRunnable implements Runnable {

	public final ChatMessageActionListener host;

    public HideRecordViewRunnable(ChatMessageActionListener chatMessageActionListener) {
        this.host = chatMessageActionListener;
    }

    public void run() {
        ChatFragment.getBottomArea(this.host.fragment).setVisibility(View.GONE);
    }
}
