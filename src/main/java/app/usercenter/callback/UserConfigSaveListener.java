package app.usercenter.callback;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.EditUserConfigViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * On a successful config save, hides loading and closes the page; the returned User is not read.
 */
public class UserConfigSaveListener extends ResponseListener<User> {

    public final EditUserConfigViewModel viewModel;

    public UserConfigSaveListener(EditUserConfigViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {

        viewModel.hideLoading();
        viewModel.closePage();
    }

}
