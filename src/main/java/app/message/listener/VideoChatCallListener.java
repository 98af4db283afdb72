/*
 * Reacts to call-SDK events for one video call by driving the VideoChatFragment it is built with.
 * For each event it logs, shows a toast that names the peer or gives an auto-matching hint, and
 * closes the page when the call cannot go on. It reads the fragment's fromAutoMatching, callState
 * and callType fields, and reaches the peer user, call object, binding, room id and helpers
 * through static accessors on VideoChatFragment. When the peer enters the room, the call moves to
 * state 2 and the heartbeat starts. Remote video availability then swaps the calling layout for
 * the in-call layout.
 */
package app.message.listener;

import android.view.View;

import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CallApi;

import app.live.dialog.ChatFailDialog;
import app.live.dialog.ChatFailResultListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VideoChatCallListener implements TRTCAVCallListener {

    /**
     * Page whose fields every callback reads and which many callbacks close with finish.
     */
    public final VideoChatFragment fragment;

    public VideoChatCallListener(VideoChatFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Only logs; the page is not closed here.
     */
    @Override
    public void onCallEnd() {
        LogUtil.d("VideoChatFragment", "onCallEnd");
    }

    @Override
    public void onCallingCancel() {
        LogUtil.d("VideoChatFragment", "onCallingCancel");
        // The peer's name is shown only when the fragment has a peer user; the page closes either
        // way.
        if (VideoChatFragment.getPeerUser(fragment) != null)
            ToastUtil.toastLongMessage(VideoChatFragment.getPeerUser(fragment).userName + " 取消了通话");
        fragment.finish();
    }

    @Override
    public void onCallingTimeout() {
        LogUtil.d("VideoChatFragment", "onCallingTimeout");
        // Auto-matching calls show a fixed timeout hint instead of a message naming the peer.
        if (fragment.fromAutoMatching){
            ToastUtil.toastLongMessage(R.string.hint_auto_matching_anchor_time_out);
        }else {
            if (VideoChatFragment.getPeerUser(fragment) != null)
                ToastUtil.toastLongMessage(VideoChatFragment.getPeerUser(fragment).userName + " 通话超时");
        }
        fragment.finish();
    }

    @Override
    public void onError(int errorCode, String msg) {
        LogUtil.d("VideoChatFragment", errorCode + "===" + msg);
        // Code 120001 shows an insufficient-energy toast and ends the call through the SDK before
        // closing; -3318 and every other code just show a toast and finish at once.
        if (errorCode == 120001) {
            ToastUtil.toastLongMessage("能量不足,通话失败");
            if (VideoChatFragment.getAvCall(fragment) != null) {
                // Hang up when callState is 2 (the value onUserEnter passes to setCallState) or
                // callType holds TYPE_CALLING; otherwise the call is rejected.
                if (fragment.callState == 2 || fragment.callType.getValue().equals(VideoChatFragment.TYPE_CALLING))
                    VideoChatFragment.getAvCall(fragment).hangup();
                else
                    VideoChatFragment.getAvCall(fragment).reject();
            }
            // Unlike the other branches, finish is posted 1000 ms later on the fragment's timeout
            // handler, and it runs even when there is no call object.
            VideoChatFragment.getTimeoutHandler(fragment).postDelayed(() -> {
                fragment.finish();
            }, 1000);
        } else if (errorCode == -3318) {
            ToastUtil.toastLongMessage("通话已超时或已结束");
            fragment.finish();
        } else {
            ToastUtil.toastLongMessage("通话错误,结束页面");
            fragment.finish();
        }
    }

    @Override
    public void onExitRoom(int reason) {
        LogUtil.d("VideoChatFragment", "onExitRoom===" + reason);
        // Only reason 2 is handled; any other reason leaves the page open.
        if (reason == 2) {
            // For an anchor, a ChatFailDialog is built and this room's call info is fetched, with
            // the dialog handed to ChatFailResultListener; other users just close the page.
            if (UserMananger.getUser().isAnchor()){
                ChatFailDialog dialog = new ChatFailDialog(fragment.getActivity());
                dialog.setOnDismissListener(new DismissFinishListener(this));
                CallApi.getCallInfo(String.valueOf(VideoChatFragment.getRoomId(fragment)),new ChatFailResultListener(dialog));
            }else{
                fragment.finish();
            }
        }
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
    }

    @Override
    public void onInvited(String sender, List<String> inviteeList, boolean isFromGroup, int callType) {

    }

    @Override
    public void onLineBusy(String user) {
        LogUtil.d("VideoChatFragment", "onLineBusy");
        if (fragment.fromAutoMatching){
            // During auto-matching a busy peer does not close the page; AutoMatchTimeoutRunnable
            // runs on the main thread 10 seconds later.
            AndroidSchedulers.mainThread().scheduleDirect(new AutoMatchTimeoutRunnable(this),10, TimeUnit.SECONDS);
        }else{
            ToastUtil.toastLongMessage(VideoChatFragment.getPeerUser(fragment).userName + "忙线");
            fragment.finish();
        }
    }

    @Override
    public void onNoResp(String user) {
        LogUtil.d("VideoChatFragment", "onNoResp");
        if (fragment.fromAutoMatching){
            ToastUtil.toastLongMessage(R.string.hint_auto_matching_anchor_time_out);
        }else{
            ToastUtil.toastLongMessage(VideoChatFragment.getPeerUser(fragment).userName + "无响应");
        }
        fragment.finish();
    }

    @Override
    public void onReject(String user) {
        LogUtil.d("VideoChatFragment", "onReject");
        if (fragment.fromAutoMatching){
            ToastUtil.toastLongMessage(R.string.hint_auto_matching_anchor_reject);
        }else{
            ToastUtil.toastLongMessage(VideoChatFragment.getPeerUser(fragment).userName + "拒绝通话");
        }
        fragment.finish();
    }

    @Override
    public void onUserEnter(String user) {
        LogUtil.d("VideoChatFragment", "onUserEnter-roomId:", VideoChatFragment.getRoomId(fragment));
        // The peer has joined: the call is set to state 2, which onError checks to choose hangup
        // over reject, the ring stops and the heartbeat starts for this room.
        fragment.setCallState(2);
        fragment.stopRing();
        VideoChatFragment.getCallManager(fragment).startHeartbeat(VideoChatFragment.getRoomId(fragment));
    }

    @Override
    public void onUserLeave(String user) {
        LogUtil.d("VideoChatFragment", "onUserLeave");
        ToastUtil.toastLongMessage(VideoChatFragment.getPeerUser(fragment).userName + "结束了通话");
        fragment.finish();
    }

    @Override
    public void onUserVideoAvailable(String user, boolean available) {
        // The layout switch below runs whether available is true or false; only the last step
        // depends on it.
        LogUtil.d("VideoChatFragment", "onUserVideoAvailable:" + user + "," + available);
        // Remote video is up: hide the calling screen, show the in-call controls
        VideoChatFragment.getBinding(fragment).thirdGroup.setVisibility(View.GONE);
        VideoChatFragment.getBinding(fragment).tenthTextView.setVisibility(View.GONE);
        VideoChatFragment.getBinding(fragment).seventhTextView.setVisibility(View.GONE);
        VideoChatFragment.getBinding(fragment).firstLinearLayout.setVisibility(View.GONE);
        VideoChatFragment.getBinding(fragment).fifthImageView.setVisibility(View.GONE);
        VideoChatFragment.getBinding(fragment).fourthLinearLayout.setVisibility(View.VISIBLE);
        VideoChatFragment.getBinding(fragment).secondLinearLayout.setVisibility(View.VISIBLE);
        VideoChatFragment.getBinding(fragment).thirdLinearLayout.setVisibility(View.VISIBLE);
        VideoChatFragment.getBinding(fragment).thirdTextView.setVisibility(View.GONE);
        VideoChatFragment.getBinding(fragment).firstTextView.setVisibility(View.GONE);
        VideoChatFragment.getBinding(fragment).secondGroup.setVisibility(View.GONE);
        // True renders the user's stream into firstVideoView; false stops that user's remote view.
        if (available)
            VideoChatFragment.getAvCall(fragment).startRemoteView(user, VideoChatFragment.getBinding(fragment).firstVideoView);
        else
            VideoChatFragment.getAvCall(fragment).stopRemoteView(user);
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    @Override
    public void onUserAudioAvailable(String user, boolean isVideoAvailable) {
    }

}
