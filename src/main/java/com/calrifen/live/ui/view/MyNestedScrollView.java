/*
 * NestedScrollView that takes over vertical nested scrolls and flings from its child in two cases:
 * while its top area, mTopHeight pixels tall, is still partly on screen and the gesture goes up,
 * or when the child is already at its top and the gesture pulls down. onNestedPreScroll then
 * consumes the whole dy, so the child gets none of it. The fling handlers apply the same two tests
 * to velocityY. mTopHeight starts at 0 and must be set by the caller through setTopHeight.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.calrifen.live.util.LogUtil;

import androidx.core.view.ViewCompat;

public class MyNestedScrollView extends NestedScrollView {


    /**
     * While this is 0 the scroll-up case cannot hold, since NestedScrollView keeps its own scroll
     * offset at 0 or above.
     */
    public int mTopHeight;

    public MyNestedScrollView(@NonNull Context context) {
        super(context, null, 0);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // 只接受竖直方向(2)的嵌套滚动
        return (axes & 2) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        /**
         * 为了实现平滑滚动且手指还在屏幕上的效果，可以在这个时候处理一部分的逻辑
         * 1.处理向上滑出头部
         * 2. 处理子view 向下滑动和自己向上滑动
         */
        /***
         * 当手指向上滑动时并且nestedscrollview还没完全显示，就先整体滚动
         */
        boolean hasTopAndScrollingUp = dy > 0 && getScrollY() < mTopHeight;
        //如果手指向下滚动并且自己顶部的内容还没完全显示则交给自己处理
        //nestedScrollView要显示出来并且内部view不能向下滚动则要滑动自己
        boolean hasScrollDownAndTop = dy < 0 && getScrollY() >= 0 && !ViewCompat.canScrollVertically(target, -1);
        LogUtil.d("scroll", "onNestedPreScroll:getScrollY=", getScrollY(), "mTopHeight=", mTopHeight, "showTop=",
                hasScrollDownAndTop);
        // Example: mTopHeight 300, scrollY 100, dy 40; the first case holds, consumed[1] becomes
        // 40 and this view scrolls to 140 while the child stays put. With scrollY 300 the same dy
        // goes to the child.
        if (hasTopAndScrollingUp || hasScrollDownAndTop) {
            //自己处理滚动
            consumed[1] = dy;
            // Only the vertical part is reported in consumed; dx is passed to scrollBy but
            // consumed[0] is left as it came in.
            scrollBy(dx, dy);

        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        /**
         * 当本身不能滑动的时候，就处理另一层的影响
         */
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

    }


    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Same two conditions as in onNestedPreScroll, tested on velocityY instead of dy.
        boolean hideTopArea = velocityY > 0 && getScrollY() < mTopHeight;
        boolean showTopArea = velocityY < 0 && getScrollY() >= 0 && !ViewCompat.canScrollVertically(target, -1);
        if (hideTopArea || showTopArea) {
            fling((int) velocityY);

            // Returning false after flinging itself does not claim the fling, so the child may
            // still fling with the same velocity.
            return false;
        }
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX,
                                 float velocityY, boolean consumed) {
        boolean hideTopArea = velocityY > 0 && getScrollY() < mTopHeight;
        boolean showTopArea = velocityY < 0 && getScrollY() >= 0 && !ViewCompat.canScrollVertically(target, -1);
        if (hideTopArea || showTopArea) {
            fling((int) velocityY);

            // Here the fling is reported as consumed only when this view flung itself.
            return true;
        }

        return false;
    }


    public int getTopHeight() {
        return mTopHeight;
    }

    public void setTopHeight(int topHeight) {
        this.mTopHeight = topHeight;
    }


}
