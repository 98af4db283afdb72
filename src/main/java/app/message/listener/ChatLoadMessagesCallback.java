/*
 * Handles the result of loading a conversation's messages and hands a ChatProvider, or null, to
 * the fragment's chat layout. On success with fewer than five loaded messages in a non-system
 * chat, one synthetic message is appended first. Both callbacks return without doing anything when
 * the fragment has no chat layout.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLoadMessagesCallback implements IUIKitCallBack {

  public final ChatFragment fragment;

  public ChatLoadMessagesCallback(ChatFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * 加载聊天消息失败
   *
   * @param errCode  错误码
   * @param errorMsg 错误信息
   */
  @Override
  public void onError(String module, int errCode, String errorMsg) {
    if (ChatFragment.getChatLayout(fragment) == null) {
      return;
    }
    ChatFragment.getChatLayout(fragment).setDataProvider(null);
  }

  /**
   * 加载聊天消息成功
   *
   * @param data 聊天数据
   */
  @Override
  public void onSuccess(Object data) {
    if (ChatFragment.getChatLayout(fragment) == null) {
      return;
    }
    if (null == data) {
      ChatFragment.getChatLayout(fragment).setDataProvider(null);
    } else {
      ChatProvider provider = (ChatProvider) data;
      List<MessageInfo> dataSource = provider.getDataSource();

      boolean hasDataSource = dataSource != null;
      // Example: a data source of 3 messages gives true and one of 5 gives false; a null data
      // source gives false, so nothing is appended.
      boolean lessSomeRecord = hasDataSource && dataSource.size() < 5;
      boolean showAd = lessSomeRecord && !fragment.isSystemChat();
      if (showAd) {
        LogUtil.d("腾讯IM-ChatFragment-loadChatMessages-onSuccess", data);
        List<MessageInfo> ads = new ArrayList<>(1);

        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setId("-1000");
        messageInfo.setExtra("-100000000000");
        messageInfo.setMsgType(589824);

        ads.add(messageInfo);
        // The entry is added with addMessageList(ads, true) before the provider is set, so the
        // layout receives a list that already contains it.
        provider.addMessageList(ads, true);
      }
      ChatFragment.getChatLayout(fragment).setDataProvider(provider);
    }
  }
}
