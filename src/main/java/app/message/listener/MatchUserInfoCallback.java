/*
 * Finishes a match once the matched user's profile has been fetched. Both outcomes close the
 * loading dialog. Failure shows a retry toast; success starts a video call when the view model's
 * matchState is 1 and a voice call otherwise, then finishes the match screen.
 */
package app.message.listener;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.module.message.ui.VideoChatMatchFragment;
import com.calrifen.live.module.message.ui.VoiceChatFragment;

/**
 * 获取信息 成功 失败
 */
public class MatchUserInfoCallback implements ProfileManager.GetUserInfoCallback {

  public final VideoChatMatchResponseListener responseListener;

  public MatchUserInfoCallback(VideoChatMatchResponseListener responseListener) {
    this.responseListener = responseListener;
  }

  @Override
  public void onFailed(int errCode, String errInfo) {
    responseListener.fragment.dismissDialog();
    responseListener.fragment.showToast("匹配失败,请重试");
  }

  @Override
  public void onSuccess(UserModel userModel) {
    // 拿到的用户信息
    responseListener.fragment.dismissDialog();
    if (VideoChatMatchFragment.getBaseViewModel(responseListener.fragment).matchState.getValue() == 1) {
      VideoChatFragment.startFragment(this.responseListener.fragment, userModel, VideoChatFragment.TYPE_CALLING, true);
    } else {
      VoiceChatFragment.startCall(this.responseListener.fragment, userModel, VoiceChatFragment.TYPE_CALLING, true);
    }
    // Finish is skipped when the fragment has no activity or its view is already destroyed.
    if (responseListener.fragment.getActivity() != null) {
      if (!responseListener.fragment.viewDestroyed) {
        responseListener.fragment.finish();
      }
    }
  }
}
