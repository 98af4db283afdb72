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
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }
}
