/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** A custom message: the adapter's IOnCustomMessageDrawListener draws it; nothing is shown without one. */
public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        setContent(null);
        if (mAdapter instanceof MessageListAdapter && ((MessageListAdapter) mAdapter).getOnCustomMessageDrawListener() != null
                && msg.getTimMessage() != null) {
            ((MessageListAdapter) mAdapter).getOnCustomMessageDrawListener().onDraw(this, msg);
        }
    }

    @Override
    public void addMessageContentView(View view) {
        setContent(view);
    }
}
