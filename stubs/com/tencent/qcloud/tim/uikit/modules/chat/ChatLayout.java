/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.chat.GroupChatManagerKit;

/** The chat view: a one-to-one chat or a group chat, chosen by the ChatInfo type. */
public class ChatLayout extends AbsChatLayout {
    private C2CChatManagerKit mC2CChatManager;
    private GroupChatManagerKit mGroupChatManager;

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Opens the chat and loads its newest messages. */
    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
        if (chatInfo == null) {
            return;
        }
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            mGroupChatManager = GroupChatManagerKit.getInstance();
            mGroupChatManager.setCurrentChatInfo(chatInfo);
        } else {
            mC2CChatManager = C2CChatManagerKit.getInstance();
            mC2CChatManager.setCurrentChatInfo(chatInfo);
        }
        loadMessages();
    }

    @Override
    public ChatManagerKit getChatManager() {
        ChatInfo info = getChatInfo();
        if (info != null && info.getType() == V2TIMConversation.V2TIM_GROUP) {
            return mGroupChatManager != null ? mGroupChatManager : GroupChatManagerKit.getInstance();
        }
        return mC2CChatManager != null ? mC2CChatManager : C2CChatManagerKit.getInstance();
    }
}
