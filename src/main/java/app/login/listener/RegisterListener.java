/*
 * Handles the result of a registration request. The loading indicator is shown on start and hidden
 * on completion. A response carrying a User sends an initialised user home and an uninitialised
 * one to sex selection. A response without data goes to onError.
 */
package app.login.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.ui.HomeActivity;
import com.calrifen.live.module.login.ui.LoginSelectSexFragment;
import com.calrifen.live.module.login.vm.RegisterViewModel;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * @Description: 注册监听器
 */
public class RegisterListener extends ResponseListener<User> {

    public final RegisterViewModel viewModel;

    public RegisterListener(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onStart() {
        viewModel.showLoading();
    }
    
    @Override
    public void onResponse(BaseRespond<User> respond) {
        User fetUser = respond.getData();
        if (fetUser != null) {
            // An initialised user has AppManager.finishAllActivity called before HomeActivity
            // opens.
            if (fetUser.isInit()) {
                AppManager.getAppManager().finishAllActivity();
                viewModel.navigateToHome(HomeActivity.class);
            } else {
                // An uninitialised user reaches sex selection through redirectTo;
                // PhonePwLoginListener uses navigateTo for the same fragment.
                viewModel.redirectTo(LoginSelectSexFragment.class);
            }
        } else {
            // A response with no data is routed to onError with the same response.
            onError(respond);
        }
    }
    
    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
