/*
 * Click listener that closes the ChatAwardDialog it was given, used for that dialog's single
 * button.
 */
package app.live.dialog;

import android.view.View;

public class AwardDismissClickListener implements View.OnClickListener {
    public final ChatAwardDialog dialog;

    public AwardDismissClickListener(ChatAwardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
