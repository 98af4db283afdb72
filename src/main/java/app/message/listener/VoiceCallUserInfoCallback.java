/*
 * Handles the profile lookup before a voice call: the chat fragment's dialog is dismissed either
 * way, and only success starts VoiceChatFragment as a TYPE_CALLING call to the returned user.
 */
package app.message.listener;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.module.message.ui.VoiceChatFragment;

public class VoiceCallUserInfoCallback implements ProfileManager.GetUserInfoCallback {
    public final ChatFragment fragment;

    public VoiceCallUserInfoCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int code, String errMsg) {
        fragment.dismissDialog();
    }

    @Override
    public void onSuccess(UserModel model) {
        fragment.dismissDialog();
        VoiceChatFragment.startCall(fragment, model, VoiceChatFragment.TYPE_CALLING, false);
    }

}
