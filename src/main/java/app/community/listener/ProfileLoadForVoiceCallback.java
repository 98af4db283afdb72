/*
 * Handles a user profile lookup. On success it closes the fragment's waiting dialog and starts a
 * voice call in calling mode to the loaded user. On failure it only closes the dialog, so no call
 * starts.
 */
package app.community.listener;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.common.ui.TopicListPageFragment;
import com.calrifen.live.module.message.ui.VoiceChatFragment;

public class ProfileLoadForVoiceCallback implements ProfileManager.GetUserInfoCallback {
    public final TopicListPageFragment fragment;

    public ProfileLoadForVoiceCallback(TopicListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserModel userModel) {
        fragment.dismissDialog();
        VoiceChatFragment.startCall(fragment, userModel, VoiceChatFragment.TYPE_CALLING.intValue(), false);
    }

    @Override
    public void onFailed(int i, String s) {
        fragment.dismissDialog();
    }
}
