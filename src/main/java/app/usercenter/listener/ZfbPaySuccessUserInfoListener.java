/*
 * Receives the user info fetched after a Zfb payment succeeds and takes no action on the reply.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

//支付宝支付成功后刷新用户信息的回调
public class ZfbPaySuccessUserInfoListener extends ResponseListener<User> {
    /**
     * The owner argument is accepted but not kept.
     */
    public ZfbPaySuccessUserInfoListener(ZfbPayResultConsumer owner) {
    }

    @Override
    public void onResponse(BaseRespond respond) {
        //不需要处理啥
    }
}
