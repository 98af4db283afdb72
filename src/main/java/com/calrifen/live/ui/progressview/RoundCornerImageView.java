/*
 * Draws an image clipped to a rounded rectangle that covers the whole view, with a corner radius
 * in pixels that defaults to 18.
 */
package com.calrifen.live.ui.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImageView extends AppCompatImageView {
    public float radius = 18.0f;
    public Path clipPath = new Path();
    public RectF rect = new RectF();

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context) {
        this(context, null, 0);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so the corners stay correct
        // after the view is resized.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw, so the image content is clipped but a background
        // drawn earlier in draw() is not.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }


    public void setRadiusDp(float radiusDp) {
        // Converts dp to px and rounds to the nearest whole pixel. Example: 6 dp at density 3
        // gives 18 + 0.5 = 18.5, which truncates to 18.
        radius = (int) (radiusDp * getContext().getResources().getDisplayMetrics().density + 0.5f);
        postInvalidate();
    }

    public void setRadiusPx(int radiusPx) {
        radius = radiusPx;
        postInvalidate();
    }

}
