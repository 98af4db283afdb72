/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** A voice message: its length in seconds; a tap plays it. */
public class MessageAudioHolder extends MessageContentHolder {
    public MessageAudioHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        int duration = msg.getTimMessage() == null || msg.getTimMessage().getSoundElem() == null ? 0 : msg.getTimMessage().getSoundElem().getDuration();
        TextView tv = newText(msg, duration + "''");
        tv.setOnClickListener(v -> {
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
            } else if (msg.getDataPath() != null) {
                AudioPlayer.getInstance().startPlay(msg.getDataPath(), null);
            }
        });
        setContent(tv);
    }
}
