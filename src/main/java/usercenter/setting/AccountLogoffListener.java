/*
 * After a successful account deletion request it shows a toast, logs out, closes every activity
 * and opens the login screen. onComplete closes the loading indicator.
 */
package usercenter.setting;

import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffViewModel;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 注销监听
 */

public class AccountLogoffListener extends ResponseListener<Object> {

    public final AccountLogoffViewModel viewModel;

    public AccountLogoffListener(AccountLogoffViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond respond) {
        viewModel.showToast("注销成功");
        UserApi.logout();
        AppManager.getAppManager().finishAllActivity();
        // This starts last, after every activity has been asked to finish.
        viewModel.startFragment(LoginFragment.class);
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }
}
