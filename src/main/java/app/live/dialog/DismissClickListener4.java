/*
 * Click listener that dismisses the VideoChatAwardDialog passed to its constructor, keeping that
 * dialog in a final field.
 */
package app.live.dialog;

import android.view.View;

public class DismissClickListener4 implements View.OnClickListener {
    public final VideoChatAwardDialog dialog;

    public DismissClickListener4(VideoChatAwardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
