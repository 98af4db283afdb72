/*
 * On confirm it sends a log-off reset with the PhonePwLoginFragment view model's token, only when
 * that view model's userStatus is 3. PhonePwLogOffResponseListener handles the reply; other
 * statuses do nothing.
 */
package app.login.listeners;

import com.calrifen.live.module.login.ui.PhonePwLoginFragment;
import com.calrifen.live.util.http.api.UserApi;

import app.live.dialog.CommonOperateDialog;

public class PhonePwLogOffCallback implements CommonOperateDialog.OnConfirmListener {

    public final PhonePwLoginFragment fragment;

    public PhonePwLogOffCallback(PhonePwLoginFragment value) {
        this.fragment = value;
    }

    @Override
    public void onConfirm() {
        if (PhonePwLoginFragment.getViewModel(this.fragment).userStatus == 3) {
            UserApi.logOffReset(PhonePwLoginFragment.getViewModel(this.fragment).token, new PhonePwLogOffResponseListener(this));
        }
    }
}
