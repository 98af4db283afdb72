/*
 * Passes a login response and its User to LoginViewModel.handleLoginResponse, and hides the
 * loading indicator on completion. The class has no onStart, so it never shows the indicator
 * itself.
 */
package app.login.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.vm.LoginViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class LoginListener extends ResponseListener<User> {

    public final LoginViewModel viewModel;

    public LoginListener(LoginViewModel viewModel) {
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
