/*
 * Moves the account deletion flow on to step two once the first request succeeds. onComplete
 * closes the loading indicator, and a failure gets only the base listener's handling, with no
 * navigation.
 */
package usercenter.setting;

import com.calrifen.live.module.usercenter.ui.setting.AccountLogoffStepTwoFragment;
import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepOneViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 注销第一步监听
 */

public class AccountLogoffStepOneListener extends ResponseListener<Object> {

    public final AccountLogoffStepOneViewModel viewModel;

    public AccountLogoffStepOneListener(AccountLogoffStepOneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond respond) {
        viewModel.startFragment(AccountLogoffStepTwoFragment.class);
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }
}
