/*
 * Drives the forgot-password screen through one request. onStart shows the view model's loading
 * indicator and onComplete hides it. A response closes the current page and then moves on to the
 * reset-success screen, whatever data the response carries.
 */
package app.login.listener;

import com.calrifen.live.module.login.ui.ResetPasswordSuccessFragment;
import com.calrifen.live.module.login.vm.ForgotPasswordViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ForgotPasswordListener extends ResponseListener<Object> {

    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordListener(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onStart() {
        viewModel.showLoading();
    }
    
    @Override
    public void onResponse(BaseRespond respond) {
        // finishPage is called before navigateTo, and both calls go to the same view model.
        viewModel.finishPage();
        viewModel.navigateTo(ResetPasswordSuccessFragment.class);
    }
    
    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
