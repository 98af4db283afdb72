/*
 * Tracks whether a touch gesture on SwipeRevealLayout counts as a drag. Once the layout's scroll
 * offset reaches its threshold, it stops the parent from intercepting touches for the rest of the
 * gesture. onDown resets both the drag flag and this scrolling latch.
 */
package app.live.notice;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.calrifen.live.ui.view.SwipeRevealLayout;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

  public final SwipeRevealLayout layout;
  public boolean scrolling = false;

  public SwipeGestureListener(SwipeRevealLayout layout) {
    this.layout = layout;
  }

  @Override public boolean onDown(MotionEvent e) {
    SwipeRevealLayout.setDragging(layout, false);
    scrolling = false;
    // Returning true from onDown lets GestureDetector deliver the later scroll and fling callbacks
    // for this gesture.
    return true;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    SwipeRevealLayout.setDragging(layout, true);
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    SwipeRevealLayout.setDragging(layout, true);

    // Once the view has been scrolled past the threshold, keep the parent
    // from intercepting touch events.
    if (layout.getParent() != null) {
      // Until the threshold is first reached, false is sent, so the parent can still intercept.
      boolean disallowIntercept = scrolling;
      if (!disallowIntercept) {
        disallowIntercept = SwipeRevealLayout.getScrollOffset(layout)
            >= SwipeRevealLayout.getScrollThreshold(layout);
        // Remember it for the rest of the gesture.
        if (disallowIntercept) {
          scrolling = true;
        }
      }
      layout.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
    }
    return false;
  }
}
