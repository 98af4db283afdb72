/*
 * Returns the reply dialog to its default state when it closes: the input is unfocused and reset,
 * and any pending request is disposed.
 */
package app.live.dialog;

import android.content.DialogInterface;

/**
 * @see TopicReplyDialog
 */
public class ReplyDismissListener implements DialogInterface.OnDismissListener {
    public final TopicReplyDialog owner;

    public ReplyDismissListener(TopicReplyDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 回到默认状态
        TopicReplyDialog.getInputEdit(owner).clearFocus();
        TopicReplyDialog.resetInput(owner);
        if (TopicReplyDialog.getRequest(owner) != null && !TopicReplyDialog.getRequest(owner).isDisposed()) {
            TopicReplyDialog.getRequest(owner).dispose();
            // Clearing the reference lets later checks treat the dialog as having no request in
            // flight.
            TopicReplyDialog.setRequest(owner, null);
        }
    }
}
