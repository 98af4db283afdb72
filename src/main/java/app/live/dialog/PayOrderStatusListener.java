/*
 * Acts on the server's order-status reply for a recharge. Code 1014 closes the recharge panel
 * through dismissAndConsumeAdvert, shows a toast, and two seconds later requests the user's own
 * info. Any other code shows the server message as a toast, with an empty fallback when it is
 * null.
 */
package app.live.dialog;

import android.widget.Toast;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 订单支付结果通知
 */
public class PayOrderStatusListener extends ResponseListener<ResultEntity> {
    public final RechargeDialog payPanel;

    public PayOrderStatusListener(RechargeDialog payPanel) {
        this.payPanel = payPanel;
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        if (respond.data.resultCode == 1014) {
            // The delayed request is posted on the commit button's view and uses
            // UserInfoRefreshListener, which ignores the reply.
            payPanel.getCommitButton().postDelayed(() -> UserApi.getSelfUserInfo(new UserInfoRefreshListener(this)), 2000);
            payPanel.dismissAndConsumeAdvert();
            ToastUtils.show("", Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(StringUtils.getNotNullString(respond.data.resultMsg, ""), Toast.LENGTH_SHORT);
        }
    }
}
