/*
 * Handles phone-login responses as PhoneLoginListener does. It also overrides onStart, so the view
 * model's loading indicator is shown when the request starts and hidden in onComplete. Result
 * handling goes to the static PhoneLoginViewModel.handleLoginResult, together with the held view
 * model.
 */
package app.login.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.vm.PhoneLoginViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class PhoneLoginProgressListener extends ResponseListener<User> {

    public final PhoneLoginViewModel viewModel;

    public PhoneLoginProgressListener(PhoneLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onStart() {
        viewModel.showLoading();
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
