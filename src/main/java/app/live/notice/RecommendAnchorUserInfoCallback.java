/*
 * Finishes a user-info lookup for RecommendAnchorTopView. Both outcomes dismiss the progress
 * indicator of the call dialog. On success it then starts VideoChatFragment from that dialog in
 * TYPE_CALLING mode with the returned UserModel.
 */
package app.live.notice;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.ui.view.RecommendAnchorTopView;

public class RecommendAnchorUserInfoCallback implements ProfileManager.GetUserInfoCallback {
    public final RecommendAnchorTopView recommendAnchorTopView;

    public RecommendAnchorUserInfoCallback(RecommendAnchorTopView recommendAnchorTopView) {
        this.recommendAnchorTopView = recommendAnchorTopView;
    }

    @Override
    public void onFailed(int code, String msg) {
        // On failure the progress dialog is only dismissed, and no message is shown here.
        RecommendAnchorTopView.getCallDialog(recommendAnchorTopView).dissmissProgressDialog();
    }

    @Override
    public void onSuccess(UserModel userModel) {
        RecommendAnchorTopView.getCallDialog(recommendAnchorTopView).dissmissProgressDialog();
        VideoChatFragment.startFragment(RecommendAnchorTopView.getCallDialog(recommendAnchorTopView), userModel, VideoChatFragment.TYPE_CALLING, false);
    }
}
