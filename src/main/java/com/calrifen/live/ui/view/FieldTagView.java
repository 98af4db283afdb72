/*
 * Small labeled tag showing an optional icon and a value, inflated by initView and filled from XML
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

public class FieldTagView extends FrameLayout {
    public ImageView iconView;
    public TextView valueView;

    public FieldTagView(Context context) {
        this(context, null, 0);
    }

    public FieldTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyles.Styleable.FieldTagView);
        int iconRes = a.getResourceId(0, -1);
        // Index 0 is the icon and index 1 the value; both are read before initView, and the array
        // is recycled only after the setters have run.
        String value = a.getString(1);
        // The layout must be inflated before setIcon and setValue, which write to the views it
        // creates.
        initView();
        setIcon(iconRes);
        setValue(value);
        a.recycle();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_field_tag_view, this, true);
        iconView = findViewById(R.id.ic);
        valueView = findViewById(R.id.value);

    }

    public void setIcon(int icon) {
        // -1, which the constructor gets when no icon attribute is set, hides the icon view
        // entirely.
        if (icon == -1) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(icon);
        }
    }

    public void setValue(String value) {
        valueView.setText(StringUtils.getNotNullString(value));
    }

    public void setValue(int value) {
        // TextView.setText(int) looks the number up as a string resource id, so passing a plain
        // count such as 5 will not display "5".
        valueView.setText(value);
    }
}
