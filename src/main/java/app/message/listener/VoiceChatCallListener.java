/*
 * Turns the call engine's events into UI changes and screen closing for the voice chat fragment.
 * When the remote user enters, it sets call state 2, stops the ringtone and starts the room
 * heartbeat. Leave, reject, no response, cancel, timeout and errors show a toast and finish the
 * fragment. Auto-matched calls get the auto-matching hint strings instead, and on a busy line
 * closing waits ten seconds. Exiting the room with reason 2 builds a call-info dialog for anchors,
 * whose dismissal finishes the screen.
 */
package app.message.listener;

import android.view.View;

import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CallApi;

import app.live.dialog.ChatFailDialog;
import app.live.dialog.ChatFailResultListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VoiceChatCallListener implements TRTCAVCallListener {
    //region Constructor and Field
    public final VoiceChatFragment fragment;

    public VoiceChatCallListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {

    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {

    }

    @Override
    public void onUserEnter(String userId) {
        LogUtil.d("VoiceChatFragment", "onUserEnter-roomId:", fragment.roomId);
        // onError reads callState 2 to choose between hangup and reject, so this value marks the
        // call as connected.
        fragment.setCallState(2);
        fragment.stopRingtone();
        // The heartbeat starts only after the other user has entered, keyed by the fragment's
        // roomId.
        fragment.chatCallManager.startHeartbeat(fragment.roomId);
    }

    @Override
    public void onUserLeave(String userId) {
        LogUtil.d("VoiceChatFragment", "onUserLeave");
        ToastUtil.toastShortMessage(fragment.userModel.userName + "结束了通话");

        fragment.finish();
    }

    @Override
    public void onReject(String userId) {
        LogUtil.d("VoiceChatFragment", "onReject");
        // Auto-matched calls show the long auto-matching reject hint instead of naming the user.
        if (fragment.isFromAutoMatching()) {
            ToastUtil.toastLongMessage(R.string.hint_auto_matching_anchor_reject);
        } else {
            ToastUtil.toastShortMessage(fragment.userModel.userName + "拒绝通话");
        }
        fragment.finish();
    }

    @Override
    public void onNoResp(String userId) {
        LogUtil.d("VoiceChatFragment", "onNoResp");
        if (fragment.isFromAutoMatching()) {
            ToastUtil.toastLongMessage(R.string.hint_auto_matching_anchor_time_out);
        } else {
            ToastUtil.toastShortMessage(fragment.userModel.userName + "无响应");
        }

        fragment.finish();
    }

    @Override
    public void onLineBusy(String userId) {
        LogUtil.d("VoiceChatFragment", "onLineBusy");
        if (fragment.isFromAutoMatching()) {
            // For auto-matched calls the screen stays open for ten seconds.
            // VoiceChatTimeoutToastTask then shows the time-out hint and finishes, unless the
            // fragment is destroyed by then.
            AndroidSchedulers.mainThread().scheduleDirect(new VoiceChatTimeoutToastTask(this), 10L, TimeUnit.SECONDS);
        } else {
            ToastUtil.toastShortMessage(fragment.userModel.userName + "忙线");
            fragment.finish();
        }
    }

    @Override
    public void onCallingCancel() {
        LogUtil.d("VoiceChatFragment", "onCallingCancel");
        // Null-guarded, so a cancel that arrives before the user model is set still finishes the
        // fragment, just without a toast.
        if (fragment.userModel != null) {
            ToastUtil.toastShortMessage(fragment.userModel.userName + " 取消了通话");
        }
        fragment.finish();
    }

    @Override
    public void onCallingTimeout() {
        LogUtil.d("VoiceChatFragment", "onCallingTimeout");
        if (fragment.isFromAutoMatching()) {
            ToastUtil.toastLongMessage(R.string.hint_auto_matching_anchor_time_out);
        } else {
            if (fragment.userModel != null) {
                ToastUtil.toastShortMessage(fragment.userModel.userName + " 通话超时");
            }
        }
        fragment.finish();
    }

    @Override
    public void onCallEnd() {
        // Only logs; this callback closes nothing itself.
        LogUtil.d("VoiceChatFragment", "onCallEnd");
    }

    @Override
    public void onError(int code, String errMsg) {
        // Code 120001 pairs with the insufficient-energy toast. The call is ended first, and the
        // fragment finishes 1000 ms later through VoiceChatFinishTask on the timer handler.
        if (code == 120001) {
            ToastUtil.toastLongMessage("能量不足,通话失败");
            if (fragment.getAvCall() != null) {
                // callState 2 is set by onUserEnter. callTypeData must hold a value here, since
                // equals is called on its result.
                if (fragment.callState == 2 || fragment.callTypeData.getValue().equals(VoiceChatFragment.TYPE_CALLING)) {
                    // 已接通或拨打方直接挂断
                    fragment.getAvCall().hangup();
                } else {
                    // 邀请页面,先拒绝再退出
                    fragment.getAvCall().reject();
                }
            }
            fragment.getTimerHandler().postDelayed(new VoiceChatFinishTask(this), 1000L);
        } else if (code == -3318) {
            ToastUtil.toastLongMessage("通话已超时或已结束");
            fragment.finish();
        } else {
            // Any other code is shown with its number and message; for example, code 7 with
            // message "busy" gives 发送错误[7]:busy.
            ToastUtil.toastLongMessage("发送错误[" + code + "]:" + errMsg);
            fragment.finish();
        }
    }

    @Override
    public void onExitRoom(int reason) {
        LogUtil.d("VoiceChatFragment", "onExitRoom===" + reason);
        // 主播端弹出通话信息弹窗，关闭后退出
        if (reason == 2) {
            if (UserMananger.getUser().isAnchor()) {
                // The dialog is not shown here. It goes to ChatFailResultListener together with
                // the call-info request for this room, and dismissing it finishes the fragment
                // through VoiceChatDismissListener.
                final ChatFailDialog dialog = new ChatFailDialog(fragment.getActivity());
                dialog.setOnDismissListener(new VoiceChatDismissListener(this));
                CallApi.getCallInfo(String.valueOf(fragment.roomId), new ChatFailResultListener(dialog));
            } else {
                fragment.finish();
            }
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        LogUtil.d("VoiceChatFragment", "onUserVideoAvailable:" + userId + "," + isVideoAvailable);
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
        // Runs for either value of the isVideoAvailable flag. It shows the chat, follow and like
        // layouts and hides the live group, share and gift layouts.
        VoiceChatFragment.getBinding(fragment).layoutChat.setVisibility(View.VISIBLE);
        VoiceChatFragment.getBinding(fragment).groupLive.setVisibility(View.GONE);
        VoiceChatFragment.getBinding(fragment).layoutShare.setVisibility(View.GONE);
        VoiceChatFragment.getBinding(fragment).layoutGift.setVisibility(View.GONE);
        VoiceChatFragment.getBinding(fragment).layoutFollow.setVisibility(View.VISIBLE);
        VoiceChatFragment.getBinding(fragment).layoutLike.setVisibility(View.VISIBLE);
    }
}
