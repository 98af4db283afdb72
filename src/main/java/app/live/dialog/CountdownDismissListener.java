/*
 * Stops the red-packet countdown when its dialog is dismissed by removing pending what-0 ticks
 * from the dialog's handler.
 */
package app.live.dialog;

import android.content.DialogInterface;

public class CountdownDismissListener implements DialogInterface.OnDismissListener {
    public final RedPagerDialog countdown;

    public CountdownDismissListener(RedPagerDialog countdown) {
        this.countdown = countdown;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        countdown.handler.removeMessages(0);
    }
}
