/*
 * Handles a user profile lookup. On success it closes the fragment's waiting dialog and opens the
 * video chat screen in calling mode for the loaded user. On failure it only closes the dialog, so
 * no call screen opens.
 */
package app.community.listener;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.common.ui.TopicListPageFragment;
import com.calrifen.live.module.message.ui.VideoChatFragment;

public class ProfileLoadForVideoCallback implements ProfileManager.GetUserInfoCallback {
    public final TopicListPageFragment fragment;

    public ProfileLoadForVideoCallback(TopicListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserModel userModel) {
        fragment.dismissDialog();
        VideoChatFragment.startFragment(fragment, userModel, VideoChatFragment.TYPE_CALLING.intValue(), false);
    }

    @Override
    public void onFailed(int i, String s) {
        fragment.dismissDialog();
    }
}
