/*
 * Profile-edit row showing a key label, a value and an optional arrow, inflated from its own
 * layout and seeded from XML attributes. Both texts pass through StringUtils.getNotNullString
 * before display.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;

import app.binding.CustomViewStyles;

public class EditBaseInfoSelectView extends FrameLayout {
    public TextView keyView;
    public TextView valueView;
    public View arrowView;

    public EditBaseInfoSelectView(Context context) {
        this(context, null, 0);
    }

    public EditBaseInfoSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditBaseInfoSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_edit_base_info_select, this, true);
        keyView = findViewById(R.id.key);
        valueView = findViewById(R.id.val);
        arrowView = findViewById(R.id.arrow_view);
        TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyles.Styleable.EditBaseInfoSelectView);
        // Index 0 is the key and index 1 the value; both are copied out before recycle, and
        // missing attributes give null strings.
        String key = a.getString(0);
        String val = a.getString(1);
        a.recycle();
        setKey(key);
        // These setters write straight into the views found above, so they must run after the
        // inflate and findViewById calls.
        setValue(val);
    }

    public void setKey(String key) {
        keyView.setText(StringUtils.getNotNullString(key));
    }

    public void setValue(String val) {
        valueView.setText(StringUtils.getNotNullString(val));
    }

    public void setArrowVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden arrow takes no space.
        arrowView.setVisibility(visible ? VISIBLE : GONE);
    }
}
