/*
 * Sends a phone-login response to the static PhoneLoginViewModel.handleLoginResult, together with
 * the held view model, and hides the loading indicator on completion. The class has no onStart, so
 * it shows no loading indicator when the request begins.
 */
package app.login.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.vm.PhoneLoginViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class PhoneLoginListener extends ResponseListener<User> {

    public final PhoneLoginViewModel viewModel;

    public PhoneLoginListener(PhoneLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onResponse(BaseRespond<User> respond) {
        PhoneLoginViewModel.handleLoginResult(viewModel, respond);
    }
    
    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
