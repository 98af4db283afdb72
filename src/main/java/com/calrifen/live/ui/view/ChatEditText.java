/*
 * Chat input edit text that adds nothing to TIMMentionEditText; its three constructors only
 * forward so it can be created in code or inflated from XML with a style.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;

public class ChatEditText extends TIMMentionEditText {
    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
