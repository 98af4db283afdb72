/*
 * Confirm button handler for VisitorHintDialog. It opens the privilege page in WebFragment without
 * a token, then hides the dialog instead of dismissing it, so the same instance can be shown
 * again.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;

import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.http.ApiConfig;

public class VisitorConfirmListener implements View.OnClickListener {
    public final VisitorHintDialog hintDialog;
    public final Context context;

    public VisitorConfirmListener(VisitorHintDialog hintDialog, Context context) {
        this.hintDialog = hintDialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        WebFragment.start(this.context, ApiConfig.URL_ARISTOCRATIC_PRIVILEGE_NAME, ApiConfig.URL_ARISTOCRATIC_PRIVILEGE);
        this.hintDialog.hide();
    }
}
