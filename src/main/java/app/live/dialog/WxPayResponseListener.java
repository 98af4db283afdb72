/*
 * Handles the reply to a WeChat pay order request. It attaches a WebPayEventListener to the
 * panel's pay web view, then loads the returned pay page with its return URL and trade number.
 */
package app.live.dialog;

import com.calrifen.live.entity.pay.PayResult;
import com.calrifen.live.ui.view.WxPayWebView;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 微信支付创建回执
 */
public class WxPayResponseListener extends ResponseListener<PayResult> {
    public final RechargeDialog payPanel;

    public WxPayResponseListener(RechargeDialog payPanel) {
        this.payPanel = payPanel;
    }

    @Override
    public void onResponse(BaseRespond<PayResult> respond) {
        // Attached before loading, so the view already has a listener when the page reports an
        // event.
        payPanel.getWxPayWebView().setPayEventListener(new WebPayEventListener(this));
        WxPayWebView view = payPanel.getWxPayWebView();
        view.loadPayPage(
                respond.data.mwebUrl,
                respond.data.returnUrl,
                respond.data.outTradeNo);
    }
}
