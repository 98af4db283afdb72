/*
 * Once the send request succeeds, shows a toast through the account deletion step two view model
 * saying the verification code was sent. Failures go to the base listener.
 */
package usercenter.setting;

import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepTwoViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 发送验证码监听
 */

public class SendCodeListener extends ResponseListener<Object> {

    public final AccountLogoffStepTwoViewModel viewModel;

    public SendCodeListener(AccountLogoffStepTwoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond respond) {
        viewModel.showToast("发送验证码成功");
    }
}
