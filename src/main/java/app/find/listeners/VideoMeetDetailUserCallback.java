/*
 * Receives the result of the profile lookup started from the video meet detail screen, and on
 * success starts an outgoing video call with the returned user.
 */
package app.find.listeners;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.find.ui.VideoMeetDetailFragment;
import com.calrifen.live.module.message.ui.VideoChatFragment;

public class VideoMeetDetailUserCallback implements ProfileManager.GetUserInfoCallback {

    public final VideoMeetDetailFragment detailFragment;

    public VideoMeetDetailUserCallback(VideoMeetDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onFailed(int code, String msg) {
        // Both outcomes close the dialog first; on failure, code and msg are dropped and nothing
        // else happens.
        detailFragment.dismissDialog();
    }

    @Override
    public void onSuccess(UserModel userModel) {
        detailFragment.dismissDialog();
        VideoChatFragment.startFragment(detailFragment, userModel,
                VideoChatFragment.TYPE_CALLING, false);
    }
}
