/*
 * Counts call time. Each run increments the fragment's elapsed seconds and, if the title view
 * exists, updates it on the UI thread. It then reposts the fragment's timer runnable with a 1000
 * ms delay.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VoiceChatFragment;

/**
 * 语音通话计时任务，每秒执行一次。
 */
public class VoiceChatTimerTask implements Runnable {

    public final VoiceChatFragment fragment;

    public VoiceChatTimerTask(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        VoiceChatFragment.incrementElapsed(fragment);
        if (VoiceChatFragment.getBinding(fragment).tvTitle
                != null) {
            fragment.getActivity().runOnUiThread(new VoiceChatTextTask(this));
        }
        VoiceChatFragment.getTimerHandler(fragment).postDelayed(VoiceChatFragment.getTimerRunnable(fragment), 1000L);
    }

}
