package app.usercenter.callback;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.EditUserConfigViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * On a successful config save, closes the page; the returned User is not read. Loading is hidden
 * once the request ends, saved or failed.
 */
public class UserConfigSaveListener extends ResponseListener<User> {

    public final EditUserConfigViewModel viewModel;

    public UserConfigSaveListener(EditUserConfigViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {

        viewModel.closePage();
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

}
