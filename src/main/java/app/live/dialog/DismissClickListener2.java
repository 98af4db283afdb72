/*
 * Click listener that closes the topic reply dialog it was built with, whatever view was clicked.
 */
package app.live.dialog;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {
    public final TopicReplyDialog dialog;

    public DismissClickListener2(TopicReplyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
