/*
 * Handles the profile lookup started after the server returns a matched user, then opens the call
 * screen. Both outcomes first close the loading dialog that AutoMatchUserResponseListener showed
 * before the lookup. Failure shows a retry toast; success opens a video or voice call as the
 * calling side, with the match state choosing which.
 */
package app.message.listener;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.module.message.ui.VoiceChatFragment;

public class AutoMatchUserInfoCallback implements ProfileManager.GetUserInfoCallback {
    //region Constructor and Field
    public final AutoMatchUserResponseListener owner;

    public AutoMatchUserInfoCallback(AutoMatchUserResponseListener owner) {
        this.owner = owner;
    }
    //endregion

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        // Dismissed before the toast so the loading dialog does not stay up over the failure
        // message.
        owner.fragment.dismissDialog();

        owner.fragment.showToast("匹配失败,请重试");
    }

    @Override
    public void onSuccess(UserModel model) {
        owner.fragment.dismissDialog();
        // 1 为视频匹配，其余为语音
        if (owner.fragment.getViewModel().matchState.getValue() == 1) {
            VideoChatFragment.startFragment(owner.fragment, model, VideoChatFragment.TYPE_CALLING, true);
        } else {
            VoiceChatFragment.startCall(owner.fragment, model, VoiceChatFragment.TYPE_CALLING, true);
        }
    }
}
