/*
 * Handles the result of the match request. A missing user, or a user id of 0, opens
 * EmptyRequestAutoMatchingFragment and finishes this screen. Otherwise a loading dialog is shown
 * and the matched user's profile is looked up by the id as a string, with MatchUserInfoCallback
 * handling the result. Completion dismisses the dialog.
 */
package app.message.listener;

import com.tencent.liteav.login.ProfileManager;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.EmptyRequestAutoMatchingFragment;
import com.calrifen.live.module.message.ui.VideoChatMatchFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 匹配结果回调
 */
public class VideoChatMatchResponseListener extends ResponseListener<User> {

  public final VideoChatMatchFragment fragment;

  public VideoChatMatchResponseListener(VideoChatMatchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onComplete() {
    this.fragment.dismissDialog();
  }

  @Override
  public void onResponse(BaseRespond<User> respond) {
    User user = respond.getData();
    if (user == null || user.userId == 0) {
      // 没有匹配到用户，进入自动匹配界面
      fragment.startContainerActivity(EmptyRequestAutoMatchingFragment.class);
      fragment.finish();
      return;
    }

    fragment.showDialog();
    ProfileManager.getInstance().getUserInfoByUserId(String.valueOf(user.userId), new MatchUserInfoCallback(this));
  }
}
