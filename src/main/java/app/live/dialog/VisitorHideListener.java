/*
 * Close handler for VisitorHintDialog. hide() keeps the dialog instance, so it can be shown again
 * later.
 */
package app.live.dialog;

import android.view.View;

public class VisitorHideListener implements View.OnClickListener {
    public final VisitorHintDialog hintDialog;

    public VisitorHideListener(VisitorHintDialog hintDialog) {
        this.hintDialog = hintDialog;
    }

    @Override
    public void onClick(View v) {
        this.hintDialog.hide();
    }
}
