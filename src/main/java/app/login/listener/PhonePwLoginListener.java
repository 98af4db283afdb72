/*
 * Handles a phone-and-password login. The loading indicator is shown on start and hidden on
 * completion. On a response, the returned User picks the next step: a user that fails
 * viewModel.checkUserStatus ends handling, and an initialised user goes to HomeActivity. An
 * uninitialised user goes to the sex-selection fragment, and a response with no data goes to
 * onError.
 */
package app.login.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.ui.HomeActivity;
import com.calrifen.live.module.login.ui.LoginSelectSexFragment;
import com.calrifen.live.module.login.vm.PhonePwLoginViewModel;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class PhonePwLoginListener extends ResponseListener<User> {

    public final PhonePwLoginViewModel viewModel;

    public PhonePwLoginListener(PhonePwLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onStart() {
        viewModel.showLoading();
    }
    
    @Override
    public void onResponse(BaseRespond<User> respond) {
        User user = respond.getData();
        // A failed status check stops here; checkUserStatus is expected to have handled the user
        // itself. A null user goes on to the error below.
        if (user != null && !viewModel.checkUserStatus(user)) {
            return;
        }
        if (user != null) {
            // For an initialised user, AppManager.finishAllActivity is called before HomeActivity
            // is opened. An uninitialised user is sent on with navigateTo to the sex-selection
            // fragment.
            if (user.isInit()) {
                AppManager.getAppManager().finishAllActivity();
                viewModel.navigateToHome(HomeActivity.class);
            } else {
                viewModel.navigateTo(LoginSelectSexFragment.class);
            }
        } else {
            // A response without data is treated as an error, and the same response is passed to
            // onError.
            onError(respond);
        }
    }
    
    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
