/*
 * Takes a user center view model without keeping it and does nothing with the user data in its
 * response.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.UserCengerViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class UserCenterUserListener extends ResponseListener<User> {


    public UserCenterUserListener(UserCengerViewModel userCengerViewModel) {

    }

    @Override
    public void onResponse(BaseRespond<User> respond) {

    }
}
