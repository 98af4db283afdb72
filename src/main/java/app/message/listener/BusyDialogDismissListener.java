/*
 * Finishes the voice chat screen when the busy recharge dialog closes, reaching the fragment
 * through the response listener and its click listener.
 */
package app.message.listener;

import android.content.DialogInterface;

public class BusyDialogDismissListener implements DialogInterface.OnDismissListener {

    public final VoiceCallResponseListener responseListener;

    public BusyDialogDismissListener(VoiceCallResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        responseListener.clickListener.fragment.finish();
    }
}
