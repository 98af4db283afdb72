/*
 * Opens the user detail screen for the holder's userId, passing it as the long extra user_id to
 * ContainerActivity.start with the holder's context; the clicked view is never read.
 */
package app.message.listener;

import android.os.Bundle;
import android.view.View;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

/**
 * 点击查看用户详情界面
 */
public class ChatUserDetailClickListener implements View.OnClickListener {

  public final ChatFragment.UserInfoHolder listener;

  public ChatUserDetailClickListener(ChatFragment.UserInfoHolder listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putLong("user_id", listener.userId);
    ContainerActivity.start(listener.context, UserMessageDetailFragment.class, bundle);
  }
}
