/*
 * Shows a live hint in the video chat screen. It writes the hint's msg into the text view through
 * getNotNullString and makes the hint frame visible. SystemMessageRunnable schedules it on the
 * Android main thread, because it changes views.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.entity.LiveHintEntity;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.StringUtils;

public class LiveHintRunnable implements Runnable {
	public final LiveHintEntity entity;
	public final SystemMessageRunnable owner;

    public LiveHintRunnable(SystemMessageRunnable systemMessageRunnable, LiveHintEntity liveHintEntity) {
        this.owner = systemMessageRunnable;
        this.entity = liveHintEntity;
    }

    public void run() {
        // The fragment is reached through two hops: SystemMessageRunnable, then its
        // VideoChatMessageListener.
        VideoChatFragment.getBinding(this.owner.owner.fragment).ninthTextView.setText(StringUtils.getNotNullString(this.entity.msg));
        VideoChatFragment.getBinding(this.owner.owner.fragment).thirdFrameLayout.setVisibility(View.VISIBLE);
    }
}
