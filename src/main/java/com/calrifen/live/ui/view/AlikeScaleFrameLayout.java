/*
 * Frame layout whose height is measured with the width's measure spec, so under an exact width the
 * frame and its match-parent children come out square; the height spec passed in is ignored.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlikeScaleFrameLayout extends FrameLayout {
    public AlikeScaleFrameLayout(Context context) {
        super(context);
    }

    public AlikeScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlikeScaleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
