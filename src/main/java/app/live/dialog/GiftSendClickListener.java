/*
 * Send button handler for the gift dialog. It sends the currently selected gift through
 * GiftDialog.onSendGift, or shows a short toast asking the user to choose a gift when none is
 * selected.
 */
package app.live.dialog;

import android.view.View;
import android.widget.Toast;

import com.calrifen.live.util.ToastUtils;

public class GiftSendClickListener implements View.OnClickListener {
    public final GiftDialog giftDialog;

    public GiftSendClickListener(GiftDialog giftDialog) {
        this.giftDialog = giftDialog;
    }

    @Override
    public void onClick(View v) {
        if (GiftDialog.getSelectedGift(this.giftDialog) != null) {
            GiftDialog.onSendGift(this.giftDialog, GiftDialog.getSelectedGift(this.giftDialog));
        } else {
            ToastUtils.show("请选择要赠送的礼物", Toast.LENGTH_SHORT);
        }
    }
}
