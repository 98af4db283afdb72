/*
 * Opens a chat with the user shown in the online notice when the head image is tapped. The user's
 * id and name go into a ChatInfo, which is passed to ChatActivity in a Bundle.
 */
package app.live.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calrifen.live.module.message.ui.ChatActivity;
import com.calrifen.live.ui.view.AnchorOnlineNoticeView;
import com.calrifen.live.util.ToastUtils;

public class AnchorNoticeHeadClickListener implements View.OnClickListener {

  public final AnchorNoticeViewFactory factory;

  public AnchorNoticeHeadClickListener(AnchorNoticeViewFactory factory) {
    this.factory = factory;
  }

  @Override public void onClick(View v) {
    // A null current user means no valid user is on screen, so a short toast is shown and no chat
    // opens.
    if (AnchorOnlineNoticeView.getCurrentUser(factory.view) == null) {
      ToastUtils.show("数据异常，请重试", Toast.LENGTH_SHORT);
      return;
    }
    ChatInfo info = new ChatInfo();
    info.setType(1);
    info.setId(String.valueOf(AnchorOnlineNoticeView.getCurrentUser(factory.view).userId));
    info.setChatName(AnchorOnlineNoticeView.getCurrentUser(factory.view).getName());
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", info);
    ChatActivity.start(factory.view.getContext(), bundle);
  }
}
