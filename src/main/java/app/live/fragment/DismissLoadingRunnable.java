/*
 * Runnable that hides the fragment's loading dialog; it does nothing when the dialog is null or
 * not showing, so repeated runs have no further effect.
 */
package app.live.fragment;

public class DismissLoadingRunnable implements Runnable {
    public final BaseImmersionFragment host;

    public DismissLoadingRunnable(BaseImmersionFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.mLoadingDialog != null && host.mLoadingDialog.isShowing()) {
            com.orhanobut.logger.Logger.d("DialogTest-dismiss");
            host.mLoadingDialog.dismiss();
        }

    }
}
