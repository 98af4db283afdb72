/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** A text message. */
public class MessageTextHolder extends MessageContentHolder {
    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        TextView tv = newText(msg, "");
        FaceManager.handlerEmojiText(tv, msg.getExtra() == null ? "" : String.valueOf(msg.getExtra()), false);
        setContent(tv);
    }
}
