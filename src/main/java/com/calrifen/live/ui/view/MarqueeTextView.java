/*
 * Single-line text view that scrolls overflowing text as a marquee, with white 13sp text on the
 * live hint background color. The marquee runs only while the view is selected and focused.
 * isFocused always returns true, so scrolling continues even when another view holds real focus.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calrifen.live.R;
import com.calrifen.live.util.ResUtil;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        // These constructors delegate to the three-argument constructor, which does the marquee
        // setup.
        this(context, null, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSingleLine(true);
        setSelected(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setTextColor(ResUtil.getColor(R.color.white));
        setBackgroundColor(ResUtil.getColor(R.color.live_hint_bg));
        setTextSize(13);
    }

    /**
     * Reporting focus permanently keeps the marquee moving regardless of where input focus
     * actually is.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
