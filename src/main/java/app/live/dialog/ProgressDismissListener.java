/*
 * Stops both progress dialog animators once the dialog is really closed, which happens only after
 * the closing progress animation ends.
 */
package app.live.dialog;

import android.content.DialogInterface;

/**
 * @see SendProgressDialog
 */
public class ProgressDismissListener implements DialogInterface.OnDismissListener {
    public final SendProgressDialog dialog;

    public ProgressDismissListener(SendProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (SendProgressDialog.getProgressAnimator(this.dialog) != null) {
            SendProgressDialog.getProgressAnimator(this.dialog).cancel();
        }
        // The rotation repeats forever, so without this cancel it would keep running after the
        // window is gone.
        if (SendProgressDialog.getRotateAnimator(this.dialog) != null) {
            SendProgressDialog.getRotateAnimator(this.dialog).cancel();
        }
    }
}
