/*
 * On confirm it sends a log-off reset with the PhoneLoginFragment view model's token, only when
 * that view model's userStatus is 3. PhoneLogOffResponseListener handles the reply; other statuses
 * do nothing.
 */
package app.login.listeners;

import com.calrifen.live.module.login.ui.PhoneLoginFragment;
import com.calrifen.live.util.http.api.UserApi;

import app.live.dialog.CommonOperateDialog;

public class PhoneLogOffCallback implements CommonOperateDialog.OnConfirmListener {

    public final PhoneLoginFragment fragment;

    public PhoneLogOffCallback(PhoneLoginFragment value) {
        this.fragment = value;
    }

    @Override
    public void onConfirm() {
        if (PhoneLoginFragment.getViewModel(this.fragment).userStatus == 3) {
            UserApi.logOffReset(PhoneLoginFragment.getViewModel(this.fragment).token, new PhoneLogOffResponseListener(this));
        }
    }
}
