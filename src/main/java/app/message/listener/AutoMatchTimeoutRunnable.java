/*
 * Runs when an auto-match wait runs out. Unless the owning listener's fragment is already
 * destroyed, it shows a long timeout toast and then finishes that fragment.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.R;

public class AutoMatchTimeoutRunnable implements Runnable {
    public final VideoChatCallListener owner;

    public AutoMatchTimeoutRunnable(VideoChatCallListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.fragment.destroyed)
            return;
        ToastUtil.toastLongMessage(R.string.hint_auto_matching_anchor_time_out);
        owner.fragment.finish();
    }
}
