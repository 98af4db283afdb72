/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.File;

/** A picture message (local file). */
public class MessageImageHolder extends MessageContentHolder {
    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        ImageView image = new ImageView(itemView.getContext());
        image.setAdjustViewBounds(true);
        image.setMaxWidth(540);
        image.setMaxHeight(540);
        String path = msg.getDataPath();
        if (path != null && new File(path).exists()) {
            image.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        setContent(image);
    }
}
