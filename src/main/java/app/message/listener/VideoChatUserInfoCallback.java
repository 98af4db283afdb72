/*
 * Receives the peer's profile for the video chat screen. On success it stores the peer, runs the
 * fragment's init and closes the loading dialog. On failure it only closes the dialog, so init
 * never runs.
 */
package app.message.listener;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.message.ui.VideoChatFragment;

public class VideoChatUserInfoCallback implements ProfileManager.GetUserInfoCallback {

    public final VideoChatFragment videoFragment;

    public VideoChatUserInfoCallback(VideoChatFragment videoChatFragment){
        this.videoFragment = videoChatFragment;
    }

    @Override
    public void onSuccess(UserModel data) {

        videoFragment.setPeerUser(data);
        videoFragment.init();
        videoFragment.dismissDialog();
    }

    @Override
    public void onFailed(int code, String msg) {
        videoFragment.dismissDialog();
    }
}
