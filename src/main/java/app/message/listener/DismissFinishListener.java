/*
 * Finishes the fragment held by the owning video-chat listener whenever the dialog this is
 * attached to is dismissed, whatever caused the dismissal.
 */
package app.message.listener;

import android.content.DialogInterface;

public class DismissFinishListener implements DialogInterface.OnDismissListener {
    public final VideoChatCallListener owner;

    public DismissFinishListener(VideoChatCallListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        owner.fragment.finish();
    }
}
