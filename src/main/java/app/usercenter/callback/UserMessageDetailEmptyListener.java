/*
 * Accepts a message-detail view model without storing it and ignores the user response, so the
 * call's result has no effect on the screen.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class UserMessageDetailEmptyListener extends ResponseListener<User> {

    public UserMessageDetailEmptyListener(UserMessageDetailViewModel userMessageDetailViewModel) {
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {

    }
}
