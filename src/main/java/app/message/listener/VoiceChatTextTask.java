/*
 * Writes the formatted elapsed call time into the title text. VoiceChatTimerTask posts this to the
 * UI thread on each tick.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VoiceChatFragment;

/**
 * 在主线程刷新语音通话的计时文本。
 */
public class VoiceChatTextTask implements Runnable {

    public final VoiceChatTimerTask owner;

    public VoiceChatTextTask(VoiceChatTimerTask timerTask) {
        this.owner = timerTask;
    }

    @Override
    public void run() {
        VoiceChatFragment.getBinding(owner.fragment).tvTitle.setText(
                VoiceChatFragment.formatTime(owner.fragment, VoiceChatFragment.getElapsedSeconds(owner.fragment)));
    }

}
