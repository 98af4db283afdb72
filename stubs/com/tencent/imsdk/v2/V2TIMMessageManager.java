/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

import java.util.List;

/** Creates, sends and reads back messages of the logged-in user. */
public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMLocalServer.get().msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMLocalServer.get().msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem();
        msg.textElem.setText(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.setData(data);
        return msg;
    }

    /**
     * Only the local path is stored and nothing is uploaded, whereas the real SDK uploads the file
     * when the message is sent.
     */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        msg.imageElem = new V2TIMImageElem();
        msg.imageElem.setPath(imagePath);
        return msg;
    }

    /** @param duration seconds */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        msg.soundElem = new V2TIMSoundElem();
        msg.soundElem.setPath(soundPath);
        msg.soundElem.setDuration(duration);
        return msg;
    }

    /** Sends to one user (receiver) or to a group (groupID). Returns the message id. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority and onlineUserOnly arguments are ignored, so an online-only message is
        // delivered and kept like any other, unlike in the real SDK.
        String me = V2TIMLocalServer.get().getLoginUser();
        if (me == null || message == null || (receiver == null && groupID == null)) {
            if (message != null) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            }
            if (callback != null) {
                V2TIMLocalServer.post(() -> callback.onError(me == null ? 6014 : 6017, me == null ? "not logged in" : "invalid parameters"));
            }
            return null;
        }
        V2TIMLocalServer.SendCheck check = V2TIMLocalServer.get().sendCheck;
        int refused = check == null ? 0 : check.check(me, groupID == null ? receiver : null, groupID, message);
        if (refused != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) {
                V2TIMLocalServer.post(() -> callback.onError(refused, "refused by the server"));
            }
            return null;
        }
        message.offlinePushInfo = offlinePushInfo;
        V2TIMLocalServer.get().deliver(message, me, groupID == null ? receiver : null, groupID);
        if (callback != null) {
            // Progress is reported once, as 100, even for image and sound messages, for which the
            // real SDK reports upload progress step by step.
            V2TIMLocalServer.post(() -> {
                callback.onProgress(100);
                callback.onSuccess(message);
            });
        }
        return message.msgID;
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMLocalServer.c2cId(userID), callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMLocalServer.groupId(groupID), callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String me = V2TIMLocalServer.get().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        V2TIMLocalServer.get().markRead(me, conversationID);
        if (callback != null) {
            V2TIMLocalServer.post(callback::onSuccess);
        }
    }

    /** Up to count messages older than lastMsg (newest first). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMLocalServer.c2cId(userID), count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMLocalServer.groupId(groupID), count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMLocalServer.get().getLoginUser();
        if (me == null) {
            V2TIMLocalServer.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        List<V2TIMMessage> list = V2TIMLocalServer.get().history(me, conversationID, count, lastMsg);
        V2TIMLocalServer.post(() -> callback.onSuccess(list));
    }
}
