/*
 * Reacts when the chat message list finishes loading. It stores the provider on the fragment, then
 * sends a civility notice through GroupChatFragment.sendNoticeMessage.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.calrifen.live.module.message.ui.GroupChatFragment;

/**
 * 消息监听实现类。
 * 消息加载完成的监听,
 * 加载完成以后发送一条文明公告
 */
public class GroupChatLoadListener implements MessageListAdapter.EventListener {
    public final GroupChatFragment fragment;

    public GroupChatLoadListener(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The provider must be stored first, because the notice goes to the provider read back from
     * the fragment.
     */
    @Override
    public void onDataLoadedFinish(IChatProvider provider) {
        //保存provider
        GroupChatFragment.setChatProvider(fragment, provider);
        //发送本条文明公告提示
        GroupChatFragment.sendNoticeMessage(fragment, GroupChatFragment.getChatProvider(fragment),
                "文明公告：本平台提倡健康文明交友，所有涉黄、诈骗、违法法规等行为，将被系统永久封禁账号及手机设备。");
    }
}
