/*
 * Handles the server's answer to a video call start request and routes by callCode. Codes 1 and 2
 * accept the call, 4 rejects it and offers a recharge, and any other code rejects the call and
 * closes the screen.
 */
package app.message.listener;

import com.calrifen.live.entity.chat.ChatCallEntity;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.dialog.RechargeHintDialog;

public class VideoChatCallResponseListener extends ResponseListener<ChatCallEntity> {
    public final VideoChatCallClickListener owner;
    /**
     * Created on the first code-4 response and reused after that, so its dismiss listener is
     * attached only once.
     */
    public RechargeHintDialog dialog;

    public VideoChatCallResponseListener(VideoChatCallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // Dismisses the progress dialog when the request completes. onResponse also dismisses it.
        owner.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<ChatCallEntity> respond) {
        owner.fragment.dismissDialog();
        ChatCallEntity data = respond.getData();
        LogUtil.d("VideoChatFragment", "", data.callCode);
        // A non-null server message is toasted for every code except 1, including code 2, which
        // still accepts the call.
        if (data.callCode != 1 && StringUtils.isNotNull(data.msg))
            owner.fragment.showToast(data.msg);
        switch (data.callCode) {
            case 1:
                VideoChatFragment.acceptCallFromButton(owner.fragment);
                break;
            case 2:
                VideoChatFragment.acceptCallFromButton(owner.fragment);
                break;
            case 4:
                // The call is rejected before the recharge hint appears. Closing the dialog goes
                // through PopupDismissFinishListener.
                VideoChatFragment.getAvCall(owner.fragment).reject();
                if (dialog == null) {
                    dialog = new RechargeHintDialog(owner.fragment.getActivity());
                    dialog.fromVideoChat = true;
                    dialog.setOnDismissListener(new PopupDismissFinishListener(this));
                }
                dialog.show();
                break;
            default:
                // Any unlisted code, such as 3, rejects the call and finishes the screen.
                VideoChatFragment.getAvCall(owner.fragment).reject();
                owner.fragment.finish();
        }
    }
}
