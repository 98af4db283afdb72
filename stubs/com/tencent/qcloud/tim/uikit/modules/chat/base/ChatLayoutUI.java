/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

/** The chat screen's views, top to bottom: title bar, message list, divider (id view_line), input bar. */
public class ChatLayoutUI extends LinearLayout {
    private ChatInfo mChatInfo;
    private final TitleBarLayout mTitleBar;
    private final MessageLayout mMessageLayout;
    private final InputLayout mInputLayout;

    public ChatLayoutUI(Context context) {
        this(context, null);
    }

    public ChatLayoutUI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayoutUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(context);
        addView(mMessageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        View line = new View(context);
        int lineId = getResources().getIdentifier("view_line", "id", context.getPackageName());
        if (lineId != 0) {
            line.setId(lineId);
        }
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mInputLayout = new InputLayout(context);
        addView(mInputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo != null) {
            mTitleBar.setTitle(chatInfo.getChatName());
        }
    }
}
