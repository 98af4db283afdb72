/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

/** A snapshot of one conversation of the logged-in user. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    int type;
    String conversationID;
    String userID;
    String groupID;
    String showName;
    String faceUrl;
    int unreadCount;
    boolean pinned;
    V2TIMMessage lastMessage;

    public int getType() {
        return type;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
