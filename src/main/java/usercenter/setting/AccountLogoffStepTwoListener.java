/*
 * Final step of account deletion. On success it shows a toast, logs out, finishes all activities
 * and opens the login screen, the same sequence as AccountLogoffListener, and onComplete closes
 * the loading indicator.
 */
package usercenter.setting;

import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepTwoViewModel;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 注销最后一步监听
 */

public class AccountLogoffStepTwoListener extends ResponseListener<Object> {

    public final AccountLogoffStepTwoViewModel viewModel;

    public AccountLogoffStepTwoListener(AccountLogoffStepTwoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond respond) {
        viewModel.showToast("注销成功");
        UserApi.logout();
        AppManager.getAppManager().finishAllActivity();
        // This opens last, once all activities are finished.
        viewModel.startFragment(LoginFragment.class);
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }
}
