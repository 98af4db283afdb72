/*
 * Clears the find fragment's accost dialog field when that dialog closes, so FindDialogObserver
 * builds a new dialog on its next event.
 */
package app.find.listeners;

import android.content.DialogInterface;

public class FindDialogDismissListener implements DialogInterface.OnDismissListener {
    public final FindDialogObserver observer;

    public FindDialogDismissListener(FindDialogObserver findDialogObserver) {
        observer = findDialogObserver;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        observer.findFragment.accostDialog = null;
    }
}
