/*
 * Task that shows the matching time-out hint and closes the empty-result screen, unless the
 * fragment is already marked released.
 */
package app.message.listener;

import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.EmptyRequestAutoMatchingFragment;

public class EmptyRequestTimeoutTask implements Runnable {
    public final EmptyRequestAutoMatchingFragment fragment;

    public EmptyRequestTimeoutTask(EmptyRequestAutoMatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.released) return;

        // Any exception from the toast or finish is swallowed, so a fragment already torn down
        // does not throw on the running thread.
        try {
            fragment.showToastRes(R.string.hint_auto_matching_anchor_time_out);
            fragment.finish();
        } catch (Exception ignore) {
        }
    }
}
