/*
 * Cancel answer of the "order finished?" dialog: re-enables the recharge commit button and asks
 * the server for this trade number's status, just as PayCheckCallback does for confirm.
 */
package app.live.dialog;

import com.calrifen.live.util.http.api.PayApi;

/**
 * 第三方页面加载情况的监测 - 用户确认订单未支付
 */
public class PayCancelCallback implements OperateDialog.OperateCancelListener {
    public final WebPayEventListener payListener;
    public final String outTradeNo;

    public PayCancelCallback(WebPayEventListener payListener, String outTradeNo) {
        this.payListener = payListener;
        this.outTradeNo = outTradeNo;
    }

    @Override
    public void onCancel() {
        RechargeDialog payPanel = payListener.wrapper.payPanel;
        payPanel.commitButton.setEnabled(true);
        PayApi.checkOrderStatus(this.outTradeNo, new PayOrderStatusListener(payPanel));
    }
}
