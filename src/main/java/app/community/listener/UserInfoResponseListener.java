package app.community.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * Response listener for a user info request from the web bridge. Its onResponse takes no action on
 * the returned User.
 */
public class UserInfoResponseListener extends ResponseListener<User> {
    public UserInfoResponseListener(WebFragment.JsBridge jsBridge) {
    }

    @Override
    public void onResponse(BaseRespond<User> r) {
    }
}
