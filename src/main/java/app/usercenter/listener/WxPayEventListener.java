/*
 * Reacts to the pay view reporting an order number by asking the user whether the order is
 * finished. The fragment's OperateDialog is built once and then reused; each order gets fresh
 * confirm and cancel callbacks, and either button leads to checkOrder for that order number.
 */
package app.usercenter.listener;

import app.live.dialog.OperateDialog;

import com.calrifen.live.module.usercenter.ui.RechargeFragment;
import com.calrifen.live.ui.view.WxPayWebView;

//微信支付事件
public class WxPayEventListener implements WxPayWebView.PayResultListener {

    public final WxPayResponseListener owner;

    public WxPayEventListener(WxPayResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPayEvent(WxPayWebView wxPayWebView, String orderNo) {
        // Returns without touching the view or the dialog when the activity is missing or
        // destroyed, since no dialog can be shown on it.
        if(owner.owner.fragment.getActivity() == null ||
                owner.owner.fragment.getActivity().isDestroyed()) return;
        // Detaching itself means further events from this view do not open the prompt again until
        // a new listener is set.
        wxPayWebView.setPayEventListener(null);
        // The dialog is created and labelled only when the fragment has none yet. Back press and
        // outside touches cannot dismiss it, so the user has to pick a button.
        if (RechargeFragment.getOperateDialog(owner.owner.fragment) == null) {
            RechargeFragment.setOperateDialog(owner.owner.fragment, new OperateDialog(owner.owner.fragment.getActivity()));
            RechargeFragment.getOperateDialog(owner.owner.fragment).setCancelable(false);
            RechargeFragment.getOperateDialog(owner.owner.fragment).setCanceledOnTouchOutside(false);
            RechargeFragment.getOperateDialog(owner.owner.fragment).contentView.setText("是否已经完成了订单?");
            RechargeFragment.getOperateDialog(owner.owner.fragment).okButton.setText("已完成");
            RechargeFragment.getOperateDialog(owner.owner.fragment).cancelButton.setText("取消");
        }
        // The callbacks are replaced every time, so a reused dialog always checks the latest order
        // number.
        RechargeFragment.getOperateDialog(owner.owner.fragment).confirmListener = new PayConfirmCallback(this, orderNo);
        RechargeFragment.getOperateDialog(owner.owner.fragment).cancelListener = new PayCancelCallback(this, orderNo);
        RechargeFragment.getOperateDialog(owner.owner.fragment).show();
    }
}
