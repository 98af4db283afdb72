/*
 * Handles the server's answer to an outgoing call request by branching on callCode. Code 1 with a
 * non-zero room id opens VideoChatActivity, passing the call type, peer UserModel, auto-match flag
 * and room id in a Bundle. Code 1 with room id 0 shows a toast instead. Code 4 opens a
 * RechargeHintDialog, and any other code shows the server's msg. The fragment's progress dialog is
 * dismissed on error and after each handled response, as long as the fragment is not detached.
 */
package app.message.listener;

import android.os.Bundle;
import android.widget.Toast;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.calrifen.live.entity.chat.ChatCallEntity;
import com.calrifen.live.module.message.ui.VideoChatActivity;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.dialog.RechargeHintDialog;
import app.live.fragment.BaseImmersionFragment;

/**
 * 主动视频聊天监听
 */
public final class VideoCallResponseListener extends ResponseListener<ChatCallEntity> {

    /**
     * Provides the activity used both for the launch and for the recharge dialog, and owns the
     * progress dialog closed here.
     */
    public final BaseImmersionFragment baseFragment;
    public final int callType;
    public final UserModel userModel;
    public final boolean fromAutoMatching;

    public VideoCallResponseListener(BaseImmersionFragment baseFragment, int callType,
                                     UserModel userModel, boolean fromAutoMatching) {
        this.baseFragment = baseFragment;
        this.callType = callType;
        this.userModel = userModel;
        this.fromAutoMatching = fromAutoMatching;
    }

    @Override
    public void onError(BaseRespond<ChatCallEntity> errorBaseRespond) {
        super.onError(errorBaseRespond);
        if (!baseFragment.isDetached()) {
            baseFragment.dissmissProgressDialog();
        }
    }

    @Override
    public void onResponse(BaseRespond<ChatCallEntity> baseRespond) {

        // A detached fragment skips everything, including the dialog dismissal at the end.
        if (baseFragment.isDetached()) {
            return;
        }
        ChatCallEntity chatCallEntity = baseRespond.getData();
        if (chatCallEntity.callCode == 1) {
            LogUtil.d("VideoChatFragment", "" + baseRespond.data.roomId);
            // Room id 0 counts as no room: the user gets a toast and no screen is started.
            if (baseRespond.data.roomId == 0) {
                ToastUtils.show("", Toast.LENGTH_SHORT);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", callType);
                bundle.putSerializable("user_model", userModel);
                bundle.putBoolean("from_auto_matching", fromAutoMatching);
                bundle.putInt("RoomId", baseRespond.data.roomId);

                ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(baseFragment.getActivity())).setWaitingLastActivityFinished(false);

                // The shared call instance's flag is set to false before the activity starts, so
                // the new screen begins with it already cleared.
                VideoChatActivity.start(baseFragment.getActivity(), bundle);
            }
        } else if (chatCallEntity.callCode == 4) {
            //通告拨打检测,能量不足
            LogUtil.d("VideoChatFragment", "" + "startFragment-没通告拨打检测,能量不足");
            // The detach check is repeated here together with a null-activity guard, because the
            // dialog is built on the activity.
            if (!baseFragment.isDetached() && baseFragment.getActivity() != null) {
                new RechargeHintDialog(baseFragment.getActivity()).show();
            }
        } else {
            LogUtil.d("VideoChatFragment", "" + "startFragment-没通告拨打检测,其他原因:" + StringUtils.getNotNullString(chatCallEntity.msg));
            ToastUtils.show(StringUtils.getNotNullString(chatCallEntity.msg), Toast.LENGTH_SHORT);
        }

        // This single dismissal covers all three callCode branches.
        if (!baseFragment.isDetached()) {
            baseFragment.dissmissProgressDialog();
        }
    }
}
