/*
 * Copies userTanbi and userEnergy from the balance response into the cached current user, then
 * refreshes user data. Other response fields are ignored, and the constructor argument is not
 * kept.
 */
package app.message.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class UserBalanceResponseListener extends ResponseListener<User> {
    public void onResponse(BaseRespond<User> baseRespond) {
        User user = baseRespond.getData();
        UserMananger.getUser().userTanbi = user.userTanbi;
        UserMananger.getUser().userEnergy = user.userEnergy;
        UserMananger.refreshUserData();
    }

    public UserBalanceResponseListener(BalanceRefreshRunnable balanceRefreshRunnable) {
    }
}
