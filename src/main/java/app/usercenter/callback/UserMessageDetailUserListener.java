/*
 * Loads a user's details into the message-detail view model's userInfo and hides the loading
 * indicator when the request completes.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class UserMessageDetailUserListener extends ResponseListener<User> {
    public final UserMessageDetailViewModel viewModel;

    public UserMessageDetailUserListener(UserMessageDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        // Whatever getData returns, null included, is passed straight to userInfo.
        viewModel.userInfo.setValue(respond.getData());
    }
}
