/*
 * Response listener for a User result; onResponse takes no action, and the constructor keeps
 * nothing from its ZfbPayCallback.
 */
package app.live.dialog;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class UserResponseListener extends ResponseListener<User> {
	public UserResponseListener(ZfbPayCallback payCallback) {
	}

    @Override
    public void onResponse(BaseRespond result) {

    }
}
