/*
 * Completes the voice chat setup after the peer profile lookup.
 */
package app.message.listener;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.message.ui.VoiceChatFragment;

public class VoiceChatUserInfoCallback implements ProfileManager.GetUserInfoCallback {
    public final VoiceChatFragment fragment;

    public VoiceChatUserInfoCallback(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int i, String s) {
        fragment.dismissDialog();
    }

    @Override
    public void onSuccess(UserModel peerUserModel) {
        // The peer model is stored before init() runs, and the progress dialog closes last. On
        // failure the dialog closes without init.
        VoiceChatFragment.setUserModel(fragment, peerUserModel);
        fragment.init();
        fragment.dismissDialog();
    }
}
