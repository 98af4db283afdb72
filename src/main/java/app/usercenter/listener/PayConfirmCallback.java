/*
 * Runs when the user confirms in the prompt that the order is finished, and asks the recharge
 * screen to check the order.
 */
package app.usercenter.listener;

import app.live.dialog.OperateDialog;

//确认已完成订单后查询订单
public class PayConfirmCallback implements OperateDialog.OperateConfirmListener {
    public final WxPayEventListener owner;
    public final String orderNo;

    public PayConfirmCallback(WxPayEventListener owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public void onConfirm() {
        // Reaches the fragment through the same three-step owner chain as the cancel callback.
        owner.owner.owner.fragment.checkOrder(orderNo);
    }
}
