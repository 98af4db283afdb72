/*
 * Shows a success toast on the login fragment once the log-off reset request sent by
 * LoginLogOffCallback succeeds; it reaches the fragment through its owner.
 */
package app.login.listeners;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class LogOffResponseListener extends ResponseListener<Object> {

    public final LoginLogOffCallback owner;

    public LogOffResponseListener(LoginLogOffCallback value) {
        this.owner = value;
    }

    @Override
    public void onResponse(BaseRespond<Object> response) {
        this.owner.fragment.showToast("解除成功,请重新登录");
    }
}
