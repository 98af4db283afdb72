/*
 * Closes the loading dialog when run, unless its show time is -1, which turns the automatic close
 * off; a dialog that is not showing is left alone.
 */
package app.live.dialog;

/**
 * @see LoadingDialog
 */
public class AutoDismissRunnable implements Runnable {
    public final LoadingDialog dialog;

    public AutoDismissRunnable(LoadingDialog loadingDialog) {
        this.dialog = loadingDialog;
    }

    @Override
    public void run() {
        if (LoadingDialog.getShowTime(dialog)==-1)
            return;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
