/*
 * Image view that is always measured square at the width's size. Only the size part of the width
 * spec is read, so its mode, the height spec and the drawable's own size play no part.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AlikeScaleImageView extends AppCompatImageView {

    public AlikeScaleImageView(Context context) {
        this(context, null, 0);
    }

    public AlikeScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlikeScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }
}
