/*
 * Handles the server's answer to a call request made from an immersion fragment. Code 1 with a
 * room id opens VoiceChatActivity, passing the call type, peer user, room id and auto-match flag
 * in a bundle. Code 4 shows a recharge hint, and any other code toasts the server message. The
 * progress dialog is dismissed after both success and error, as long as the fragment is still
 * attached.
 */
package app.message.listener;

import android.os.Bundle;
import android.widget.Toast;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.calrifen.live.entity.chat.ChatCallEntity;
import com.calrifen.live.module.message.ui.VoiceChatActivity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.fragment.BaseImmersionFragment;
import app.live.dialog.RechargeHintDialog;

final public class VoiceChatCallResponseListener extends ResponseListener<ChatCallEntity> {
    public final UserModel user;
    /**
     * Passed to the activity under the key from_auto_matching.
     */
    public final boolean fromAutoMatching;
    public final int callType;
    public final BaseImmersionFragment fragment;

    public VoiceChatCallResponseListener(BaseImmersionFragment fragment, int callType, UserModel user, boolean fromAutoMatching) {
        this.fragment = fragment;
        this.callType = callType;
        this.user = user;
        this.fromAutoMatching = fromAutoMatching;
    }

    @Override
    public void onError(BaseRespond<ChatCallEntity> respond) {
        // The base error handling runs first. The dialog is then dismissed only while the fragment
        // is attached.
        super.onError(respond);
        if (!fragment.isDetached())
            fragment.dissmissProgressDialog();
    }

    @Override
    public void onResponse(BaseRespond<ChatCallEntity> respond) {
        // A detached fragment gets no UI updates, not even the progress dismissal at the end.
        if (fragment.isDetached())
            return;
        ChatCallEntity entity = respond.getData();
        switch (entity.callCode) {
            case 1:
                // Room id 0 opens nothing and only shows a toast.
                if (respond.data.roomId == 0)
                    ToastUtils.show("", Toast.LENGTH_SHORT);
                else if (fragment.getActivity() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", callType);
                    bundle.putSerializable("user_model", user);
                    bundle.putInt("RoomId", respond.data.roomId);
                    bundle.putBoolean("from_auto_matching", fromAutoMatching);
                    ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(fragment.getActivity())).setWaitingLastActivityFinished(false);
                    VoiceChatActivity.start(fragment.getActivity(), bundle);
                }
                break;
            case 4:
                // The recharge hint needs a live activity as its context.
                if (!fragment.isDetached() && fragment.getActivity() != null) {
                    RechargeHintDialog dialog = new RechargeHintDialog(fragment.getActivity());
                    dialog.show();
                }
                break;
            default:
                // getNotNullString keeps the toast from receiving a null message.
                ToastUtils.show(StringUtils.getNotNullString(entity.msg), Toast.LENGTH_SHORT);
                break;
        }
        if (!fragment.isDetached())
            fragment.dissmissProgressDialog();
    }
}
