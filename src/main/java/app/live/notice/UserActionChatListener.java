/*
 * Opens a chat with the user behind the notice currently shown, using the entity's userId and
 * nick. A tap while no entity is current does nothing.
 */
package app.live.notice;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calrifen.live.module.message.ui.ChatActivity;
import com.calrifen.live.ui.view.UserActionNoticeView;

public class UserActionChatListener implements View.OnClickListener {

  public final UserActionViewFactory factory;

  public UserActionChatListener(UserActionViewFactory factory) {
    this.factory = factory;
  }

  @Override public void onClick(View v) {
    // The entity getter is called again for each field rather than cached, so all three reads see
    // the same field.
    if (UserActionNoticeView.getCurrentEntity(factory.view) != null) {
      ChatInfo info = new ChatInfo();
      info.setType(1);
      info.setId(String.valueOf(UserActionNoticeView.getCurrentEntity(factory.view).userId));
      info.setChatName(UserActionNoticeView.getCurrentEntity(factory.view).nick);
      Bundle bundle = new Bundle();
      bundle.putSerializable("data", info);
      ChatActivity.start(factory.view.getContext(), bundle);
    }
  }
}
