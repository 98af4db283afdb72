/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitHistoryCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the open chat (one peer or group): loads its history, sends and receives its messages. */
public abstract class ChatManagerKit {
    protected static final int MSG_PAGE_COUNT = 20;

    protected ChatProvider mCurrentProvider;
    protected ChatInfo mCurrentChatInfo;

    protected abstract boolean isGroup();

    public void setCurrentChatInfo(ChatInfo info) {
        mCurrentChatInfo = info;
        mCurrentProvider = new ChatProvider();
    }

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    public void destroyChat() {
        mCurrentChatInfo = null;
        mCurrentProvider = null;
    }

    /** Loads a page older than lastMessage (the newest page when null) into the provider. */
    public void loadChatMessages(MessageInfo lastMessage, IUIKitCallBack callBack, IUIKitHistoryCallBack historyCallBack) {
        final ChatInfo chat = mCurrentChatInfo;
        if (chat == null) {
            if (callBack != null) {
                callBack.onError("ChatManagerKit", -1, "no chat");
            }
            return;
        }
        V2TIMMessage last = lastMessage == null ? null : lastMessage.getTimMessage();
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> msgs) {
                if (chat != mCurrentChatInfo || mCurrentProvider == null) {
                    return;
                }
                if (lastMessage == null) {
                    // A load from the newest message starts the list over.
                    mCurrentProvider.clear();
                }
                List<V2TIMMessage> ordered = new ArrayList<>(msgs);
                Collections.reverse(ordered);
                mCurrentProvider.addMessageList(MessageInfoUtil.TIMMessages2MessageInfos(ordered), true);
                markRead(chat);
                if (historyCallBack != null) {
                    historyCallBack.onSuccess(ordered);
                }
                if (callBack != null) {
                    callBack.onSuccess(mCurrentProvider);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("ChatManagerKit", code, desc);
                }
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chat.getId(), MSG_PAGE_COUNT, last, cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chat.getId(), MSG_PAGE_COUNT, last, cb);
        }
    }

    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        sendMessage(message, retry, callBack, null);
    }

    /** Shows the message at once as "sending", then as sent or failed. */
    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack, V2TIMOfflinePushInfo pushInfo) {
        final ChatInfo chat = mCurrentChatInfo;
        if (chat == null || message == null) {
            if (callBack != null) {
                callBack.onError("ChatManagerKit", -1, "no chat");
            }
            return;
        }
        message.setSelf(true);
        message.setGroup(isGroup());
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        final ChatProvider provider = mCurrentProvider;
        if (!retry && provider != null) {
            provider.addMessageInfo(message);
        }
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), isGroup() ? null : chat.getId(), isGroup() ? chat.getId() : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, pushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        message.setId(v2TIMMessage.getMsgID());
                        message.setFromUser(v2TIMMessage.getSender());
                        message.setMsgTime(v2TIMMessage.getTimestamp());
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        if (provider != null) {
                            provider.updateMessageInfo(message);
                        }
                        if (callBack != null) {
                            callBack.onSuccess(provider);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        if (provider != null) {
                            provider.updateMessageInfo(message);
                        }
                        if (callBack != null) {
                            callBack.onError("ChatManagerKit", code, desc);
                        }
                    }
                });
    }

    /** A message another user sent: shown (and read) when it belongs to the open chat. */
    public void onReceiveMessage(V2TIMMessage msg) {
        ChatInfo chat = mCurrentChatInfo;
        if (chat == null || mCurrentProvider == null || msg == null || chat.getId() == null) {
            return;
        }
        String target = isGroup() ? msg.getGroupID() : (msg.getGroupID() == null ? msg.getUserID() : null);
        if (chat.getId().equals(target)) {
            mCurrentProvider.addMessageInfo(MessageInfoUtil.TIMMessage2MessageInfo(msg));
            markRead(chat);
        }
    }

    private void markRead(ChatInfo chat) {
        V2TIMCallback ignore = null;
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chat.getId(), ignore);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chat.getId(), ignore);
        }
    }
}
