/*
 * Closes the given ReplyThresholdHintDialog when the view it is attached to is clicked.
 */
package app.live.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final ReplyThresholdHintDialog dialog;

    public DismissClickListener(ReplyThresholdHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
