/*
 * Action listener set on the group chat operation popup. It holds the item click listener that
 * created it.
 */
package app.message.listener;

import app.message.popup.MessagePopupWindow;

/**
 * 群聊操作弹窗的回调。
 */
public class GroupChatPopupListener implements MessagePopupWindow.ActionListener {

    public final GroupChatItemClickListener2 owner;

    public GroupChatPopupListener(GroupChatItemClickListener2 listener) {
        this.owner = listener;
    }

}
