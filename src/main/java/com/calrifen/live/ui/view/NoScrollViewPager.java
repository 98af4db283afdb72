/*
 * ViewPager whose swiping can be switched off. While noScroll is true, which is the default, touch
 * events are neither intercepted nor handled, and setCurrentItem(int) jumps to the page without
 * animation.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
	// true:没法滑动,false:可以滑动
	public boolean noScroll = true;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNoScroll(boolean b) {
		noScroll = b;
	}

	@Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
		// Returning false leaves the gesture unhandled, so the pager never moves by touch while
		// disabled.
		if (noScroll) return false;
        return super.onTouchEvent(arg0);
    }

	@Override
	public void setCurrentItem(int item) {
		// Smooth scrolling is used only when swiping is enabled.
		super.setCurrentItem(item, !noScroll);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent arg0) {

	    if (noScroll) return false;

	    return super.onInterceptTouchEvent(arg0);

	}
}
