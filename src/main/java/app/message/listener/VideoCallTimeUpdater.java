/*
 * Writes the fragment's elapsed call time, formatted by the fragment, into eighthTextView; the
 * seconds are read when this runs on the UI thread, not when it was posted.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VideoChatFragment;

public class VideoCallTimeUpdater implements Runnable {
    public final VideoCallTimerTask timerTask;

    public VideoCallTimeUpdater(VideoCallTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        VideoChatFragment.getBinding(timerTask.fragment).eighthTextView.setText(VideoChatFragment.formatElapsedTime(timerTask.fragment, VideoChatFragment.getElapsedSeconds(timerTask.fragment)));
    }
}
