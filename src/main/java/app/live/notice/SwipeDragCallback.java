/*
 * Drives dragging of the main view inside SwipeRevealLayout through ViewDragHelper. Drags are
 * clamped so the main view moves at most the secondary view's width or height away from its
 * original bounds, in the layout's swipe direction. On release, a velocity past the settle
 * threshold decides between open and close; otherwise the main view's edge is compared against the
 * layout's horizontal or vertical limit. Each position change moves the secondary view along,
 * stores the new position and requests a redraw.
 */
package app.live.notice;

import android.view.View;

import com.calrifen.live.ui.view.SwipeRevealLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

// Swipe direction values: 1 = left edge, 2 = right edge, 4 = top edge, 8 = bottom edge.
public class SwipeDragCallback extends ViewDragHelper.Callback {
  public final SwipeRevealLayout layout;

  public SwipeDragCallback(SwipeRevealLayout layout) {
    this.layout = layout;
  }

  /**
   * For left-edge swipes, left stays between the original left and the original left plus the
   * secondary width. For right-edge swipes, it stays between the original left minus that width
   * and the original left. Vertical directions return the child's current left, so there is no
   * horizontal movement.
   */
  @Override public int clampViewPositionHorizontal(View child, int left, int dx) {
    int resultLeft = child.getLeft();
    switch (SwipeRevealLayout.getSwipeDirection(layout)) {
      case 1:
        int minLeft = SwipeRevealLayout.getOriginalBounds(layout).left;
        int maxLeft = minLeft + SwipeRevealLayout.getSecondaryView(layout).getWidth();
        // With original left 0 and secondary width 200, a left of 250 clamps to 200 and a left of
        // -30 clamps to 0.
        resultLeft = Math.max(Math.min(left, maxLeft), minLeft);
        break;
      case 2:
        int maxRight = SwipeRevealLayout.getOriginalBounds(layout).left;
        int minRight = maxRight - SwipeRevealLayout.getSecondaryView(layout).getWidth();
        // With original left 0 and secondary width 200, a left of -250 clamps to -200 and a left
        // of 40 clamps to 0.
        resultLeft = Math.max(Math.min(left, maxRight), minRight);
        break;
    }
    return resultLeft;
  }

  /**
   * Clears the captured flag, refuses while the layout is locked, and otherwise captures the main
   * view directly. The false return means the helper does not capture the touched child itself.
   */
  @Override public boolean tryCaptureView(View child, int pointerId) {

    SwipeRevealLayout.setCaptured(layout, false);

    if (SwipeRevealLayout.isLocked(layout)) {
      return false;
    }

    // Always capture the main view, whichever child was touched
    SwipeRevealLayout.getDragHelper(layout).captureChildView(SwipeRevealLayout.getMainView(layout), pointerId);
    return false;
  }

  /**
   * Maps ViewDragHelper states (0 idle, 1 dragging, 2 settling) to layout states. Dragging sets
   * state 4. Idle sets state 0 if the main view is at its original left (horizontal directions) or
   * top (vertical directions), and state 2 otherwise. Settling leaves the state unchanged, and
   * onDragStateStart and onDragStateEnd wrap every call.
   */
  @Override public void onViewDragStateChanged(int state) {

    SwipeRevealLayout.onDragStateStart(layout);
    switch (state) {
      case 1:
        SwipeRevealLayout.setState(layout, 4);
        break;
      case 0:
        if (SwipeRevealLayout.getSwipeDirection(layout) == 1
            || SwipeRevealLayout.getSwipeDirection(layout) == 2) {
          if (SwipeRevealLayout.getMainView(layout).getLeft()
              == SwipeRevealLayout.getOriginalBounds(layout).left) {
            SwipeRevealLayout.setState(layout, 0);
          } else {
            SwipeRevealLayout.setState(layout, 2);
          }
        } else {
          if (SwipeRevealLayout.getMainView(layout).getTop()
              == SwipeRevealLayout.getOriginalBounds(layout).top) {
            SwipeRevealLayout.setState(layout, 0);
          } else {
            SwipeRevealLayout.setState(layout, 2);
          }
        }
        break;
    }
    SwipeRevealLayout.onDragStateEnd(layout);
  }

  /**
   * Mirrors the horizontal clamp on the vertical axis. Top-edge swipes let the top move down by up
   * to the secondary height, bottom-edge swipes let it move up by the same amount, and left or
   * right swipes keep the current top.
   */
  @Override public int clampViewPositionVertical(View child, int top, int dy) {
    int resultTop = child.getTop();
    switch (SwipeRevealLayout.getSwipeDirection(layout)) {

      case 4:
        int minTop = SwipeRevealLayout.getOriginalBounds(layout).top;
        int maxTop = minTop + SwipeRevealLayout.getSecondaryView(layout).getHeight();

        // With original top 0 and secondary height 120, a top of 150 clamps to 120 and a top of
        // -20 clamps to 0.
        resultTop = Math.max(Math.min(top, maxTop), minTop);
        break;
      case 8:
        int maxBottom = SwipeRevealLayout.getOriginalBounds(layout).top;
        int minBottom = maxBottom - SwipeRevealLayout.getSecondaryView(layout).getHeight();

        // With original top 0 and secondary height 120, a top of -150 clamps to -120 and a top of
        // 10 clamps to 0.
        resultTop = Math.max(Math.min(top, maxBottom), minBottom);
        break;
    }

    return resultTop;
  }

  @Override
  public void onViewReleased(View releasedChild, float xvel, float yvel) {

    // Each velocity is first converted by getVelocityOffset, then compared to the settle threshold
    // in both signs, so a fast enough fling takes priority over position.
    boolean rightVelocityExceeded = SwipeRevealLayout.getVelocityOffset(layout, (int) xvel)
        >= SwipeRevealLayout.getSettleThreshold(layout);
    boolean leftVelocityExceeded = SwipeRevealLayout.getVelocityOffset(layout, (int) xvel)
        <= -SwipeRevealLayout.getSettleThreshold(layout);
    boolean upVelocityExceeded = SwipeRevealLayout.getVelocityOffset(layout, (int) yvel)
        <= -SwipeRevealLayout.getSettleThreshold(layout);
    boolean downVelocityExceeded = SwipeRevealLayout.getVelocityOffset(layout, (int) yvel)
        >= SwipeRevealLayout.getSettleThreshold(layout);

    final int settleHorizontalLeft = SwipeRevealLayout.getHorizontalLimit(layout);
    final int settleVerticalTop = SwipeRevealLayout.getVerticalLimit(layout);

    // A fling toward the open side opens and a fling the other way closes. With no fling, the main
    // view's edge is compared to the limit: for a left-edge swipe with limit 100, a left of 80
    // closes and a left of 120 opens.
    switch (SwipeRevealLayout.getSwipeDirection(layout)) {

      case 1:
        if (rightVelocityExceeded) {
          layout.open(true);
        } else if (leftVelocityExceeded) {
          layout.close(true);
        } else if (SwipeRevealLayout.getMainView(layout).getLeft() < settleHorizontalLeft) {
          layout.close(true);
        } else {
          layout.open(true);
        }
        break;

      case 2:
        if (rightVelocityExceeded) {
          layout.close(true);
        } else if (leftVelocityExceeded) {
          layout.open(true);
        } else if (SwipeRevealLayout.getMainView(layout).getRight() < settleHorizontalLeft) {
          layout.open(true);
        } else {
          layout.close(true);
        }
        break;

      case 4:
        if (upVelocityExceeded) {
          layout.close(true);
        } else if (downVelocityExceeded) {
          layout.open(true);
        } else if (SwipeRevealLayout.getMainView(layout).getTop() < settleVerticalTop) {
          layout.close(true);
        } else {
          layout.open(true);
        }
        break;

      case 8:
        if (upVelocityExceeded) {
          layout.open(true);
        } else if (downVelocityExceeded) {
          layout.close(true);
        } else if (SwipeRevealLayout.getMainView(layout).getBottom() < settleVerticalTop) {
          layout.open(true);
        } else {
          layout.close(true);
        }
        break;
    }
  }

  /**
   * Edge flags follow ViewDragHelper (1 left, 2 right, 4 top, 8 bottom). A drag is captured only
   * when it starts from the edge opposite the swipe direction's edge, for example swipe direction
   * 2 with a drag from the left edge. The equality check means combined corner flags never match.
   */
  @Override public void onEdgeDragStarted(int edgeFlags, int pointerId) {
    if (SwipeRevealLayout.isLocked(layout)) {
      return;
    }

    boolean edgeStartLeft =
        (SwipeRevealLayout.getSwipeDirection(layout) == 2)
            && edgeFlags == 1;

    boolean edgeStartRight =
        (SwipeRevealLayout.getSwipeDirection(layout) == 1)
            && edgeFlags == 2;

    boolean edgeStartBottom =
        (SwipeRevealLayout.getSwipeDirection(layout) == 8)
            && edgeFlags == 4;

    boolean edgeStartTop =
        (SwipeRevealLayout.getSwipeDirection(layout) == 4)
            && edgeFlags == 8;

    if (edgeStartLeft || edgeStartRight || edgeStartTop || edgeStartBottom) {
      SwipeRevealLayout.getDragHelper(layout).captureChildView(SwipeRevealLayout.getMainView(layout), pointerId);
    }
  }

  @Override
  public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
    // Only in interaction state 1 does the secondary view move by the same dx or dy as the main
    // view: horizontally for directions 1 and 2, vertically otherwise.
    if (SwipeRevealLayout.getInteractionState(layout) == 1) {

      // Move the secondary view along with the main view
      switch (SwipeRevealLayout.getSwipeDirection(layout)) {

        case 1:
        case 2:
          SwipeRevealLayout.getSecondaryView(layout).offsetLeftAndRight(dx);
          break;

        default:
          SwipeRevealLayout.getSecondaryView(layout).offsetTopAndBottom(dy);
      }
    }

    if (SwipeRevealLayout.getMainView(layout).getLeft() == SwipeRevealLayout.getOriginalLeft(layout)) {
      SwipeRevealLayout.getMainView(layout).getTop();
      SwipeRevealLayout.getOriginalTop(layout);
    }

    // Called before the stored left and top are refreshed below.
    SwipeRevealLayout.notifyPositionChanged(layout);

    SwipeRevealLayout.setLeftPosition(layout, SwipeRevealLayout.getMainView(layout).getLeft());
    SwipeRevealLayout.setTopPosition(layout, SwipeRevealLayout.getMainView(layout).getTop());

    // Requests a redraw on the next animation frame so the moved views are drawn.
    ViewCompat.postInvalidateOnAnimation(layout);
  }
}
