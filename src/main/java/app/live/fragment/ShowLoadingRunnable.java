/*
 * Runnable that shows the host fragment's loading dialog with the captured cancelable flag and
 * message, unless the activity is finishing or the dialog is already showing.
 */
package app.live.fragment;

import androidx.fragment.app.FragmentActivity;

import com.calrifen.live.util.StringUtils;

public class ShowLoadingRunnable implements Runnable {
    public final FragmentActivity activity;
    public final boolean cancelable;
    public final String message;
    public final BaseImmersionFragment host;

    public ShowLoadingRunnable(BaseImmersionFragment host, FragmentActivity activity, boolean cancelable, String message) {
        this.host = host;
        this.activity = activity;
        this.cancelable = cancelable;
        this.message = message;
    }

    @Override
    public void run() {
        // host.mLoadingDialog is dereferenced without a null check, so it must exist before this
        // runs.
        if (!activity.isFinishing() && !host.mLoadingDialog.isShowing()) {
            host.mLoadingDialog.setCancelable(cancelable);
            // getNotNullString is applied first, so a null message never reaches setText.
            host.mLoadingDialog.contentText.setText(StringUtils.getNotNullString(message));
            com.orhanobut.logger.Logger.d((Object) "DialogTest-show");
            host.mLoadingDialog.show();
        }
    }
}
