/*
 * Chat action button inflated from its own layout, with an icon and a key label taken from XML
 * attributes.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;

import app.binding.CustomViewStyles;

public class ChatBtn extends FrameLayout {
    public ImageView icon;
    public TextView keyText;

    public ChatBtn(Context context) {
        this(context, null, 0);
    }

    public ChatBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_btn, this, true);
        icon = findViewById(R.id.icon);
        keyText = findViewById(R.id.key);
        TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyles.Styleable.ChatBtn);
        // Styleable index 1 holds the label text and index 0 the icon resource; both are read
        // before recycle, after which the array must not be touched.
        String keyVal = a.getString(1);
        // -1 marks a missing icon attribute; setIcon skips it, so the layout's own image stays.
        int iconVal = a.getResourceId(0, -1);
        a.recycle();
        keyText.setText(StringUtils.getNotNullString(keyVal));
        setIcon(iconVal);
    }

    public void setIcon(int iconRes) {
        if (iconRes != -1) {
            icon.setImageResource(iconRes);
        }
    }
}
