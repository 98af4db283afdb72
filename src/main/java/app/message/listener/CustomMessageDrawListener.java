/*
 * Draws custom chat messages. It decodes the custom element's bytes as JSON into a CustomMsg and,
 * on success, passes it with the message and the parent view group to the adapter's
 * drawCustomMessage; failures are only logged.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.LogUtil;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class CustomMessageDrawListener implements IOnCustomMessageDrawListener {

  public final ChatFragment.ChatMessageAdapter owner;

  public CustomMessageDrawListener(ChatFragment.ChatMessageAdapter listener, ChatFragment fragment) {
    this.owner = listener;
  }

  @Override
  public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
    if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
      // 仅处理自定义消息
      return;
    }

    V2TIMCustomElem elem = messageInfo.getTimMessage().getCustomElem();
    CustomMsg data = null;
    try {
      // The bytes are decoded with the platform default charset through new String(byte[]).
      String json = new String(elem.getData());
      data = Primitives.wrap(CustomMsg.class).cast(new Gson().fromJson(json, (Type) CustomMsg.class));
    } catch (Exception e) {
      LogUtil.d("IM",
          "invalid json: " + new String(elem.getData()) + " " + e.getMessage());
    }
    // Data stays null both after a parse exception and when Gson returns null, so in either case
    // nothing is drawn and only a log line is written.
    if (data == null) {
      LogUtil.d("IM", "No Custom Data: " + new String(elem.getData()));
    } else {
      owner.drawCustomMessage(messageInfo, parent, data);
    }
  }
}
