/*
 * Handles the server's reply to a gift send. resultCode 1 is success: the request id is copied
 * onto the gift, the dialog's selectCallback is told, and the shared user's energy, coin and
 * free-gift values are replaced with the returned ones before user data is refreshed. Any other
 * code shows the server message if there is one, and code 3 also opens a recharge hint.
 */
package app.live.dialog;

import android.widget.Toast;

import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.common.GiveGiftResult;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class GiveGiftCallback extends ResponseListener<GiveGiftResult> {
    public final GiftDialog giftDialog;
    public final GiftEntity gift;

    public GiveGiftCallback(GiftDialog giftDialog, GiftEntity gift) {
        this.giftDialog = giftDialog;
        this.gift = gift;
    }

    @Override
    public void onResponse(BaseRespond<GiveGiftResult> respond) {
        GiveGiftResult data = respond.getData();
        if (data.resultCode == 1) {
            // The id is set before onSelect, so the callback receives the gift carrying the
            // server's request id.
            this.gift.giftRequestId = data.giftRequestId;
            if (this.giftDialog.selectCallback != null) {
                this.giftDialog.selectCallback.onSelect(this.gift);//赠送成功后的回调
            }
            UserMananger.getUser().userEnergy = data.userEnergy;
            UserMananger.getUser().userTanbi = data.userTanbi;
            UserMananger.getUser().freeGifts = data.freeGifts;
            UserMananger.refreshUserData();
        } else {
            if (data.resultCode == 3) {
                // The recharge hint dialog is created once and stored on the GiftDialog, so later
                // code-3 replies reuse the same instance.
                if (GiftDialog.getContentDialog(this.giftDialog) == null) {
                    GiftDialog.setContentDialog(this.giftDialog, (new RechargeHintDialog(this.giftDialog.getContext())));
                }
                GiftDialog.getContentDialog(this.giftDialog).show();
            }
            if (StringUtils.isNotNull(data.msg)) {
                ToastUtils.show(data.msg, Toast.LENGTH_SHORT);
            }
        }
    }
}
