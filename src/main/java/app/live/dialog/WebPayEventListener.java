/*
 * Reacts when the WeChat pay web view reports a pay event for a trade number. It returns early if
 * the panel's activity is null or destroyed. Otherwise it removes itself from the view so later
 * events do not reopen the prompt. It then shows the panel's "order finished?" OperateDialog,
 * built once and reused.
 */
package app.live.dialog;

import com.calrifen.live.ui.view.WxPayWebView;

/**
 * 第三方页面的加载回执
 */
public class WebPayEventListener implements WxPayWebView.PayResultListener {
    public final WxPayResponseListener wrapper;

    public WebPayEventListener(WxPayResponseListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onPayEvent(WxPayWebView view, String outTradeNo) {
        if (wrapper.payPanel.getActivity() == null || wrapper.payPanel.getActivity().isDestroyed()) {
            return;
        }

        view.setPayEventListener(null);
        if (wrapper.payPanel.getOrderInfo() == null) {
            // Built only once per panel and kept through setOrderInfo; it cannot be cancelled, so
            // it closes only through its buttons.
            wrapper.payPanel.setOrderInfo(new OperateDialog(wrapper.payPanel.getContext()));
            wrapper.payPanel.getOrderInfo().setCancelable(false);
            wrapper.payPanel.getOrderInfo().setCanceledOnTouchOutside(false);
            wrapper.payPanel.getOrderInfo().contentView.setText("是否已经完成了订单?");
            wrapper.payPanel.getOrderInfo().okButton.setText("");
            wrapper.payPanel.getOrderInfo().cancelButton.setText("");
        }

        // Set on every event, even for a reused dialog, so both answers check the trade number
        // from this event.
        wrapper.payPanel.getOrderInfo().confirmListener = new PayCheckCallback(this, outTradeNo);
        wrapper.payPanel.getOrderInfo().cancelListener = new PayCancelCallback(this, outTradeNo);

        wrapper.payPanel.getOrderInfo().show();
    }
}
