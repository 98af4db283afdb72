/*
 * Runs when the order-completion prompt is cancelled; it still asks the recharge screen to check
 * that order's status.
 */
package app.usercenter.listener;

import app.live.dialog.OperateDialog;

//取消弹窗时同样查询订单
public class PayCancelCallback implements OperateDialog.OperateCancelListener {
    public final WxPayEventListener owner;
    public final String orderNo;

    public PayCancelCallback(WxPayEventListener owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public void onCancel() {
        // The owner chain WxPayEventListener, then WxPayResponseListener, then
        // RechargeItemClickListener leads to the fragment.
        owner.owner.owner.fragment.checkOrder(orderNo);
    }
}
