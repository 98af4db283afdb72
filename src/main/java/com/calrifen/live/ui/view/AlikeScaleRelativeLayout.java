package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AlikeScaleRelativeLayout extends RelativeLayout {
    public AlikeScaleRelativeLayout(Context context) {
        super(context);
    }

    public AlikeScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlikeScaleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // square: the children are measured for a height equal to the width
        int width = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        // Forcing EXACTLY makes the layout take the full offered width even when the parent passed
        // AT_MOST, and that same exact spec is used for the height.
        super.onMeasure(width, width);
    }
}
