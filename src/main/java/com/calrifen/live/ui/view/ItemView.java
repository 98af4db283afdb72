/*
 * Settings-style row with a key label, a value label, an optional leading icon, a trailing arrow
 * and a bottom divider, all set from XML attributes at construction and changeable through
 * setters. A missing icon removes the icon from the layout. A hidden arrow becomes INVISIBLE and
 * keeps its space, while a hidden divider is GONE.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;

import app.binding.CustomViewStyles;

public class ItemView extends FrameLayout {
    public TextView keyView;
    public TextView valueView;
    public ImageView iconView;
    public View dividerView;
    public ImageView arrowView;

    public ItemView(Context context) {
        this(context, null, 0);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_item_view, this, true);
        keyView = findViewById(R.id.key);
        valueView = findViewById(R.id.value);
        iconView = findViewById(R.id.ic);
        dividerView = findViewById(R.id.divider);
        arrowView = findViewById(R.id.arrow);
        // Styleable indices: 0 icon, 1 divider, 2 key, 3 arrow, 4 value. The arrow and divider
        // default to shown.
        TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyles.Styleable.ItemView);
        String key = a.getString(2);
        boolean showArrow = a.getBoolean(3, true);
        String value = a.getString(4);
        boolean showDriver = a.getBoolean(1, true);
        int iconRes = a.getResourceId(0, -1);
        // -1 means no icon attribute was given. The icon is then GONE, and a later setIconResId
        // sets the image without making it visible again.
        if (iconRes != -1) {
            setIconResId(iconRes);
        } else {
            iconView.setVisibility(View.GONE);
        }
        arrowView.setVisibility(showArrow ? View.VISIBLE : View.INVISIBLE);
        a.recycle();
        // Absent key or value attributes come back as null, and the setters turn them into
        // non-null strings before display.
        setKey(key);
        setValue(value);
        setShowDriver(showDriver);

    }

    private void setShowDriver(boolean show) {
        dividerView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setIconResId(int resId) {
        iconView.setImageResource(resId);
    }

    public void setKey(String key) {
        keyView.setText(StringUtils.getNotNullString(key));
    }

    public void setValue(String value) {
        valueView.setText(StringUtils.getNotNullString(value));
    }

    /**
     * The argument is a color resource id that ResUtil resolves, not a packed color int.
     */
    public void setValueColor(int colorRes) {
        this.valueView.setTextColor(ResUtil.getColor(colorRes));
    }

}
