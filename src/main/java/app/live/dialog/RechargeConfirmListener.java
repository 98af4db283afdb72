/*
 * Confirm action of the recharge prompt built in ForegroundNoticeSendListener: opens
 * RechargeFragment in ContainerActivity using the notice dialog's context, leaving that dialog
 * open.
 */
package app.live.dialog;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;

public class RechargeConfirmListener implements NoticeDialog.NoticeConfirmListener {
    public final ForegroundNoticeSendListener sendListener;

    public RechargeConfirmListener(ForegroundNoticeSendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void onConfirm() {
        // 跳转充值
        ContainerActivity.start(sendListener.dialog.getContext(), RechargeFragment.class, null);
    }
}
