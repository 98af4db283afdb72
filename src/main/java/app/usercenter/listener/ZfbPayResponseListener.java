/*
 * Takes the server's Zfb order reply and passes its result string, with the fragment's activity,
 * to PayUtil.payToZFb to start the payment.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.pay.PayResult;
import com.calrifen.live.util.PayUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

//支付宝支付响应
public class ZfbPayResponseListener extends ResponseListener<PayResult> {
    public final RechargeItemClickListener owner;

    public ZfbPayResponseListener(RechargeItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond<PayResult> respond) {
        // The progress dialog opened by the click listener is not closed here.
        PayUtil.payToZFb(owner.fragment.getActivity(), respond.getData().result);
    }
}
