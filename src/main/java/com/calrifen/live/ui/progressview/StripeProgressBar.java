/*
 * Draws a rounded track and a striped fill whose width is progress/max of the view width. setMax
 * and setProgress clamp their input and request a redraw, and onDraw reuses the rect and path
 * fields instead of allocating on each frame.
 */
package com.calrifen.live.ui.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal rounded progress bar whose filled part is drawn with diagonal stripes.
 */
public class StripeProgressBar extends View {
    public int max = 100;
    public int progress = 0;
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint stripePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public final Path clipPath = new Path();

    public StripeProgressBar(Context context) {
        this(context, null);
    }

    public StripeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(0xFFE5E5E5);
        progressPaint.setColor(0xFFFF5E8E);
        stripePaint.setColor(Color.argb(60, 255, 255, 255));
        stripePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        // max is kept at 1 or more, so onDraw never divides by zero.
        this.max = Math.max(max, 1);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..max: with max 100, a value of 130 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height defaults to 8 dp when the parent leaves it open, and the width follows the
        // parent's spec.
        int height = resolveSize((int) (8 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // Example: width 200, progress 30 and max 100 give right = 60.
        float right = getWidth() * progress / (float) max;
        if (right <= 0) {
            return;
        }
        rect.set(0, 0, right, getHeight());
        clipPath.reset();
        // Clipping to a rounded path keeps both the fill and the stripes inside the rounded ends.
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawRect(rect, progressPaint);
        // Each stripe runs from (x, height) to (x + height, 0), a 45-degree line, and stripes are
        // 1.5 heights apart. Starting at -height lets the first stripe enter from the left edge.
        // With height 24 and right 60, stripes start at x = -24, 12 and 48.
        float step = getHeight() * 1.5f;
        for (float x = -getHeight(); x < right; x += step) {
            canvas.drawLine(x, getHeight(), x + getHeight(), 0, stripePaint);
        }
        canvas.restore();
    }
}
