/*
 * Reacts to taps in the chat message list. Only the avatar tap does anything, opening the sender's
 * UserMessageDetailFragment; both long-click callbacks are empty.
 */
package app.message.listener;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.StringUtils;

/**
 * 响应消息点击
 */
public class ChatMessageClickListener implements MessageLayout.OnItemClickListener {

  public final ChatFragment fragment;

  public ChatMessageClickListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onUserIconClick(View view, View userIcon, int position, MessageInfo messageInfo) {
    String userId = messageInfo.getFromUser();
    // Nothing opens for a sender id failing StringUtils.isNotNull, nor in the system chat.
    if (StringUtils.isNotNull(userId) && !fragment.isSystemChat()) {
      Bundle bundle = new Bundle();
      if (messageInfo.isSelf()) {
        bundle.putBoolean("isSelf", true);
      }
      // The sender id must be a decimal string within int range, because Integer.valueOf parses it
      // before it is stored as a long under user_id; for example "1024" becomes 1024L.
      bundle.putLong("user_id", Integer.valueOf(userId));
      fragment.startContainerActivity(UserMessageDetailFragment.class, bundle);
    }
  }

  @Override
  public void onUserIconLongClick(View view, View userIcon, int position, MessageInfo messageInfo) {

  }

  @Override
  public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {

  }
}
