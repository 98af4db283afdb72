/*
 * Insufficient-balance prompt built on NoticeDialog. Confirming notifies the confirm listener,
 * then opens the recharge page with flags saying whether the prompt came from a video or a voice
 * chat, and closes.
 */
package app.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;
import com.calrifen.live.util.StringUtils;

public class RechargeHintDialog extends NoticeDialog implements View.OnClickListener {
    /**
     * Both flags default to false and must be set before confirm to reach the recharge page.
     */
    public boolean fromVideoChat = false;
    public boolean fromVoiceChat = false;

    public RechargeHintDialog(Context context) {
        super(context);
        titleView.setText(StringUtils.getNotNullString(""));
        contentView.setText(StringUtils.getNotNullString("您的能量不足,请充值"));
        setCancelVisible(true);
        cancelButton.setText(StringUtils.getNotNullString(""));
        confirmButton.setText(StringUtils.getNotNullString(""));
    }

    /**
     * The listener runs before navigation, so it cannot stop the recharge page from opening.
     */
    @Override
    public void notifyConfirm() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_video_chat", fromVideoChat);
        bundle.putBoolean("from_voice_chat", fromVoiceChat);
        // The flags travel under the keys from_video_chat and from_voice_chat.
        ContainerActivity.start(getContext(), RechargeFragment.class, bundle);
        dismiss();
    }
}
