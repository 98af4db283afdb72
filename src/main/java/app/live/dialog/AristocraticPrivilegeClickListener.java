/*
 * Click handler for the hint dialog's action button: opens the aristocratic privilege web page in
 * a WebFragment, then closes the dialog.
 */
package app.live.dialog;

import android.view.View;

import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.http.ApiConfig;

public class AristocraticPrivilegeClickListener implements View.OnClickListener {
    public final ReplyThresholdHintDialog dialog;

    public AristocraticPrivilegeClickListener(ReplyThresholdHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        WebFragment.start(dialog.getContext(), ApiConfig.URL_ARISTOCRATIC_PRIVILEGE_NAME, ApiConfig.URL_ARISTOCRATIC_PRIVILEGE);
        dialog.dismiss();
    }
}
