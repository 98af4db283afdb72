/*
 * Handles the reply to an Alipay order-creation request by passing the reply's result field, with
 * the recharge panel's activity, to PayUtil.payToZFb. It keeps no state beyond the panel it was
 * built with.
 */
package app.live.dialog;

import com.calrifen.live.entity.pay.PayResult;
import com.calrifen.live.util.PayUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 阿里支付订单创建回执
 */
public class AliPayResponseListener extends ResponseListener<PayResult> {
    public final RechargeDialog payPanel;

    public AliPayResponseListener(RechargeDialog payPanel) {
        this.payPanel = payPanel;
    }

    @Override
    public void onResponse(BaseRespond<PayResult> respond) {
        PayUtil.payToZFb(payPanel.getActivity(), respond.getData().result);
    }
}
