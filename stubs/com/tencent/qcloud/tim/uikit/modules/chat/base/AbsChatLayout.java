/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** Chat behaviour over the views: the list adapter, loading, sending, leaving. */
public abstract class AbsChatLayout extends ChatLayoutUI {
    private MessageListAdapter mAdapter;

    public AbsChatLayout(Context context) {
        super(context);
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract ChatManagerKit getChatManager();

    public void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
        getMessageLayout().setAdapter(adapter);
    }

    public MessageListAdapter getAdapter() {
        return mAdapter;
    }

    /** Puts a default adapter in place when none was set. */
    public void initDefault() {
        if (mAdapter == null) {
            setAdapter(new MessageListAdapter());
        }
    }

    public void setDataProvider(IChatProvider provider) {
        if (mAdapter != null) {
            mAdapter.setDataSource(provider);
        }
    }

    /** Loads the newest history page into the list. */
    public void loadMessages() {
        ChatManagerKit manager = getChatManager();
        if (manager == null) {
            return;
        }
        manager.loadChatMessages(null, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof IChatProvider) {
                    setDataProvider((IChatProvider) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        }, null);
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        ChatManagerKit manager = getChatManager();
        if (manager == null) {
            return;
        }
        manager.sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }

    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        ChatManagerKit manager = getChatManager();
        if (manager != null) {
            manager.destroyChat();
        }
    }
}
