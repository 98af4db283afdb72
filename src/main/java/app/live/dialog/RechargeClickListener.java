/*
 * Opens the recharge screen inside ContainerActivity from the gift dialog and marks where it came
 * from. Mode 2 sets from_video_chat, mode 3 sets from_voice_chat, and any other mode passes an
 * empty bundle.
 */
package app.live.dialog;

import android.os.Bundle;
import android.view.View;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;

public class RechargeClickListener implements View.OnClickListener {
    public final GiftDialog giftDialog;

    public RechargeClickListener(GiftDialog giftDialog) {
        this.giftDialog = giftDialog;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        if (GiftDialog.getMode(this.giftDialog) == 2) {
            bundle.putBoolean("from_video_chat", true);
        } else if (GiftDialog.getMode(this.giftDialog) == 3) {
            bundle.putBoolean("from_voice_chat", true);
        }
        ContainerActivity.start(this.giftDialog.getContext(), RechargeFragment.class, bundle);
    }
}
