/*
 * Drives the video call clock once per second: each run advances the elapsed count, posts a label
 * update to the UI thread, and reschedules the fragment's stored time-count runnable 1000 ms
 * later.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VideoChatFragment;

public class VideoCallTimerTask implements Runnable {

    public final VideoChatFragment fragment;

    public VideoCallTimerTask(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        VideoChatFragment.nextElapsedSecond(fragment);
        if (VideoChatFragment.getBinding(fragment).eighthTextView != null) {
            fragment.getActivity().runOnUiThread(new VideoCallTimeUpdater(this));
        }
        VideoChatFragment.getTimeCountHandler(fragment).postDelayed(VideoChatFragment.getTimeCountRunnable(fragment), 1000);
    }
}
