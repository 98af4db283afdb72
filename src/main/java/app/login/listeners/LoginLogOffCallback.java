/*
 * On confirm it sends a log-off reset with the view model's token, but only when the view model's
 * userStatus equals 3; any other status does nothing. LogOffResponseListener handles the reply.
 */
package app.login.listeners;

import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.util.http.api.UserApi;

import app.live.dialog.CommonOperateDialog;

public class LoginLogOffCallback implements CommonOperateDialog.OnConfirmListener {

    public final LoginFragment fragment;

    public LoginLogOffCallback(LoginFragment value) {
        this.fragment = value;
    }

    @Override
    public void onConfirm() {
        if (LoginFragment.getViewModel(this.fragment).userStatus == 3) {
            UserApi.logOffReset(LoginFragment.getViewModel(this.fragment).token, new LogOffResponseListener(this));
        }
    }
}
