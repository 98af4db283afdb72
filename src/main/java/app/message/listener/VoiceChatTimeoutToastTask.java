/*
 * Runnable scheduled ten seconds after a busy line on an auto-matched call; it shows the time-out
 * hint and finishes the voice chat fragment.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.R;

public class VoiceChatTimeoutToastTask implements Runnable {
    //region Constructor and Field
    public final VoiceChatCallListener listener;

    public VoiceChatTimeoutToastTask(VoiceChatCallListener listener) {
        this.listener = listener;
    }
    //endregion

    @Override
    public void run() {
        // Skipped once the fragment is marked destroyed, because the ten-second delay can outlive
        // the screen.
        if (listener.fragment.destroyed) return;

        ToastUtil.toastLongMessage(R.string.hint_auto_matching_anchor_time_out);
        listener.fragment.finish();
    }
}
