/*
 * Handles the profile lookup before a video call: the chat fragment's dialog is dismissed on both
 * outcomes, and only success opens VideoChatFragment in TYPE_CALLING mode for the returned user.
 */
package app.message.listener;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.module.message.ui.VideoChatFragment;

public class VideoCallUserInfoCallback implements ProfileManager.GetUserInfoCallback {
    public final ChatFragment fragment;

    public VideoCallUserInfoCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int code, String errMsg) {
        fragment.dismissDialog();
    }

    @Override
    public void onSuccess(UserModel model) {
        fragment.dismissDialog();
        VideoChatFragment.startFragment(fragment, model, VideoChatFragment.TYPE_CALLING, false);

    }
}
