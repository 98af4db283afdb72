/*
 * Click listener that dismisses the ChangeHeadAwardDialog it was built with, whichever view it is
 * attached to.
 */
package app.live.dialog;

import android.view.View;

public class DismissClickListener3 implements View.OnClickListener {

    public final ChangeHeadAwardDialog dialog;

    public DismissClickListener3(ChangeHeadAwardDialog changeHeadAwardDialog) {
        this.dialog = changeHeadAwardDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
