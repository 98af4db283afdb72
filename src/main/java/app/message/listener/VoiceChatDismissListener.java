/*
 * Finishes the voice chat fragment when the call-info dialog built in
 * VoiceChatCallListener.onExitRoom for anchors is dismissed.
 */
package app.message.listener;

import android.content.DialogInterface;

public class VoiceChatDismissListener implements DialogInterface.OnDismissListener {
    //region Constructor and Field
    public final VoiceChatCallListener listener;

    public VoiceChatDismissListener(VoiceChatCallListener listener) {
        this.listener = listener;
    }
    //endregion

    @Override
    public void onDismiss(DialogInterface dialog) {
        listener.fragment.finish();

    }
}
