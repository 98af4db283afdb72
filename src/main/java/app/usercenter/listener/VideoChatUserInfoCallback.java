/*
 * Receives the result of the profile lookup made before a video call. The progress dialog closes
 * either way. Only a successful lookup opens the video chat screen as an outgoing call to the
 * returned user.
 */
package app.usercenter.listener;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

public class VideoChatUserInfoCallback implements ProfileManager.GetUserInfoCallback {

    public final UserMessageDetailFragment fragment;

    public VideoChatUserInfoCallback(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int i, String s) {
        fragment.dismissDialog();
    }

    @Override
    public void onSuccess(UserModel userModel) {
        fragment.dismissDialog();
        VideoChatFragment.startFragment(fragment, userModel, VideoChatFragment.TYPE_CALLING, false);
    }
}
