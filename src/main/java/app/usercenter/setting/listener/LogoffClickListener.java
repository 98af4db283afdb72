/*
 * Starts the send-code countdown, then asks the view model to send a verification code for account
 * logoff.
 */
package app.usercenter.setting.listener;

import android.view.View;

import com.calrifen.live.module.usercenter.ui.setting.AccountLogoffStepTwoFragment;

public class LogoffClickListener implements View.OnClickListener {
    public final AccountLogoffStepTwoFragment fragment;

    public LogoffClickListener(AccountLogoffStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The countdown starts before the request, so it runs at once without waiting for any
        // reply.
        AccountLogoffStepTwoFragment.getBinding(fragment).sendCodeView.start();
        AccountLogoffStepTwoFragment.getViewModel(fragment).sendVerifyCode();
    }
}
