/*
 * Receives the user info fetched after a Wx payment succeeds and does nothing with the reply.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

//支付成功后刷新用户信息的回调
public class WxPaySuccessUserInfoListener extends ResponseListener<User> {

    /**
     * The owner argument is accepted but not stored.
     */
    public WxPaySuccessUserInfoListener(WxPayStatusListener owner) {
    }

    @Override
    public void onResponse(BaseRespond respond) {
        //不需要处理啥
    }
}
