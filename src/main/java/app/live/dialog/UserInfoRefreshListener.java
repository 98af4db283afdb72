/*
 * Reply handler for the delayed self-info request in PayOrderStatusListener; its constructor and
 * onResponse do nothing.
 */
package app.live.dialog;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class UserInfoRefreshListener extends ResponseListener<User> {
    public UserInfoRefreshListener(PayOrderStatusListener listener) {
        // do nothing
    }

    @Override
    public void onResponse(BaseRespond respond) {
        // do nothing
    }
}
