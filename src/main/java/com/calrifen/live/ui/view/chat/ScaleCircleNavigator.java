package com.calrifen.live.ui.view.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * A row of page dots for a MagicIndicator: the dot of the current page is larger and drawn in the
 * selected colour, and both size and colour follow the pager's scroll.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    public int minRadius;
    public int maxRadius;
    public int circleSpacing;
    public int normalCircleColor = 0xFFCCCCCC;
    public int selectedCircleColor = 0xFF888888;
    public int circleCount;
    /** Page position the dots show, e.g. 1.5 while scrolling from page 1 to page 2. */
    public float position;
    public OnIndicatorSelectListener circleClickListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleCircleNavigator(Context context) {
        super(context);
        minRadius = UIUtil.dip2px(context, 3);
        maxRadius = UIUtil.dip2px(context, 4);
        circleSpacing = UIUtil.dip2px(context, 8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * circleSpacing
                + getPaddingLeft() + getPaddingRight();
        int height = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Horizontal centre of dot {@code index}; the row is centred in the view. */
    public float circleX(int index) {
        float rowWidth = circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * circleSpacing;
        float start = (getWidth() - rowWidth) / 2f;
        return start + maxRadius + index * (maxRadius * 2 + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            // 1 for the current page, falling to 0 one page away.
            float weight = Math.max(0f, 1f - Math.abs(i - position));
            paint.setColor(ArgbEvaluatorHolder.eval(weight, normalCircleColor, selectedCircleColor));
            canvas.drawCircle(circleX(i), centerY, minRadius + (maxRadius - minRadius) * weight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null || circleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < circleCount; i++) {
                if (Math.abs(event.getX() - circleX(i)) < Math.abs(event.getX() - circleX(nearest))) {
                    nearest = i;
                }
            }
            circleClickListener.onClick(nearest);
        }
        return true;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setCircleClickListener(OnIndicatorSelectListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getCircleCount() {
        return circleCount;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position + positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        if (position > Math.max(0, circleCount - 1)) {
            position = Math.max(0, circleCount - 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    /**
     * Tap on a dot; the gift dialog's listener declares no handler, so taps change nothing there.
     */
    public interface OnIndicatorSelectListener {
        default void onClick(int index) {
        }
    }
}
