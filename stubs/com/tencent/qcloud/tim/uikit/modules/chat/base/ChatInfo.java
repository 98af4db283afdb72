/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

/** Who a chat screen talks to: the peer user id (or group id), its shown name and the type (V2TIMConversation.V2TIM_C2C / V2TIM_GROUP). */
public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    private int type = V2TIMConversation.V2TIM_C2C;
    /** An opening text the chat screen sends once. */
    public String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
