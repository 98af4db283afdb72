/*
 * Passes a login response and its User to LoginViewModel.handleLoginResponse, and hides the
 * loading indicator on completion, as LoginListener does. The class does not override onStart, so
 * it never shows the indicator itself.
 */
package app.login.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.vm.LoginViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * @Description: 登录监听器
 */
public class LoginUserListener extends ResponseListener<User> {

    public final LoginViewModel viewModel;

    public LoginUserListener(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        viewModel.handleLoginResponse(respond);
    }
    
    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
