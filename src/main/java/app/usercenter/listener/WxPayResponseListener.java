/*
 * Handles the server reply to a Wx pay request. It closes the progress dialog, attaches a
 * WxPayEventListener to the pay view, and loads the returned payment page into that view.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.pay.PayResult;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.databinding.RechargeBinding2;

//微信支付响应监听
public class WxPayResponseListener extends ResponseListener<PayResult> {
    public final RechargeItemClickListener owner;

    public WxPayResponseListener(RechargeItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond<PayResult> respond) {
        // The event listener is set before loadPayUrl, so an event from the loaded page already
        // has a handler. The page address, return address and order number all come from
        // respond.data.
        owner.fragment.dismissDialog();
        ((RechargeBinding2) RechargeFragment.getBinding4(owner.fragment)).wxPayView.setPayEventListener(new WxPayEventListener(this));
        ((RechargeBinding2) RechargeFragment.getBinding5(owner.fragment)).wxPayView.loadPayUrl(respond.data.mwebUrl, respond.data.returnUrl, respond.data.outTradeNo);
    }
}
