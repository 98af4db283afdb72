/*
 * Acts on the server's reply to a voice call start request by callCode. Codes 1 and 2 accept the
 * call. Code 4 rejects it and shows a recharge hint dialog. Any other code rejects it and closes
 * the screen. Any code but 1 that carries a message also shows that message as a toast.
 */
package app.message.listener;

import com.calrifen.live.entity.chat.ChatCallEntity;
import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.dialog.RechargeHintDialog;

public class VoiceCallResponseListener extends ResponseListener<ChatCallEntity> {
    public final VoiceCallClickListener clickListener;
    public RechargeHintDialog busyDialog;

    public VoiceCallResponseListener(VoiceCallClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete() {
        clickListener.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<ChatCallEntity> respond) {
        clickListener.fragment.dismissDialog();
        ChatCallEntity data = respond.getData();
        if (data.callCode != 1 && StringUtils.isNotNull(data.msg)) {
            clickListener.fragment.showToast(data.msg);
        }
        if(data.callCode == 1 || data.callCode == 2){
            VoiceChatFragment.acceptCall(clickListener.fragment);
        }else if(data.callCode == 4){
            VoiceChatFragment.getAvCall(clickListener.fragment).reject();
            // The dialog is created once per listener, and a new listener is made for each click,
            // so its dismiss listener that finishes the screen is attached only at creation.
            if(busyDialog == null){
                busyDialog = new RechargeHintDialog(clickListener.fragment.getActivity());
                busyDialog.fromVoiceChat = true;
                busyDialog.setOnDismissListener(new BusyDialogDismissListener(this));
            }
            busyDialog.show();
        }else {
            VoiceChatFragment.getAvCall(clickListener.fragment).reject();
            clickListener.fragment.finish();
        }
    }
}
