/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The logged-in user's conversation list and total unread count, refreshed whenever IM reports a change. */
public class ConversationManagerKit {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    public static final ConversationManagerKit instance = new ConversationManagerKit();

    private ConversationProvider mProvider;
    private final List<MessageUnreadWatcher> mUnreadWatchers = new CopyOnWriteArrayList<>();
    private int mUnreadTotal;
    private boolean mListening;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void setProvider(ConversationProvider provider) {
        mProvider = provider;
    }

    public ConversationProvider getProvider() {
        return mProvider;
    }

    /** Starts following IM changes (TUIKitImpl.init does this). */
    public void init() {
        if (mListening) {
            return;
        }
        mListening = true;
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                apply(conversationList);
            }
        });
    }

    /** Reads the whole list from IM into the provider; callBack (may be null) gets the provider. */
    public void loadConversation(IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                apply(result.getConversationList());
                if (callBack != null) {
                    callBack.onSuccess(mProvider);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("ConversationManagerKit", code, desc);
                }
            }
        });
    }

    private void apply(List<V2TIMConversation> list) {
        List<ConversationInfo> infos = new ArrayList<>();
        int unread = 0;
        for (V2TIMConversation c : list) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setGroup(group);
            info.setId(group ? c.getGroupID() : c.getUserID());
            info.setConversationId(c.getConversationID());
            info.setTitle(c.getShowName());
            info.setIconUrl(c.getFaceUrl());
            info.setUnRead(c.getUnreadCount());
            info.setTop(c.isPinned());
            if (c.getLastMessage() != null) {
                info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(c.getLastMessage()));
                info.setLastMessageTime(c.getLastMessage().getTimestamp());
            }
            unread += c.getUnreadCount();
            infos.add(info);
        }
        if (mProvider == null) {
            mProvider = new ConversationProvider();
        }
        mProvider.setDataSource(infos);
        mUnreadTotal = unread;
        for (MessageUnreadWatcher w : mUnreadWatchers) {
            w.updateUnread(unread);
        }
    }

    public int getUnreadTotal() {
        return mUnreadTotal;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!mUnreadWatchers.contains(watcher)) {
            mUnreadWatchers.add(watcher);
        }
        watcher.updateUnread(mUnreadTotal);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    public boolean isTopConversation(String id) {
        return V2TIMManager.getConversationManager().isPinned("c2c_" + id) || V2TIMManager.getConversationManager().isPinned("group_" + id);
    }

    /** Pins the one-to-one conversation with user id. */
    public void setConversationTop(String id, boolean isTop) {
        V2TIMManager.getConversationManager().pinConversation("c2c_" + id, isTop, null);
    }

    public void deleteConversation(String id, boolean isGroup) {
        V2TIMCallback ignore = null;
        V2TIMManager.getConversationManager().deleteConversation((isGroup ? "group_" : "c2c_") + id, ignore);
    }

    /** Removes the row from the list at once, then deletes the conversation in IM. */
    public void deleteConversation(int index, ConversationInfo conversation) {
        if (conversation == null) {
            return;
        }
        if (mProvider != null && mProvider.getDataSource().remove(conversation)) {
            mProvider.updateAdapter();
        }
        V2TIMCallback ignore = null;
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), ignore);
    }

    /** On logout: forgets the list and the unread count. */
    public void destroyConversation() {
        if (mProvider != null) {
            mProvider.clear();
        }
        mUnreadTotal = 0;
        for (MessageUnreadWatcher w : mUnreadWatchers) {
            w.updateUnread(0);
        }
    }
}
