/*
 * Lets the second child be dragged aside to reveal the first, feeding each touch to a
 * ViewDragHelper and a GestureDetector whose callbacks live in separate classes. onLayout places
 * both children at the drag edge, computes the closed and open rects, and snaps to whichever state
 * isOpenBeforeInit holds. open and close then either slide the main view or lay both views out at
 * once. Those callbacks read and change this layout's fields through the static accessors at the
 * bottom, so the fields are state shared with them.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.live.notice.SwipeDragCallback;
import app.live.notice.SwipeGestureListener;

/**
 * Row layout with two children: the first is the secondary (menu) view, the second the main view
 * that is dragged aside to reveal it. Drag edge values: 1 = left, 2 = right, 4 = top, 8 = bottom.
 * States: 0 closed, 2 open, 4 dragging. Interaction state 0 keeps the secondary view still under
 * the main view, 1 moves it along with the main view.
 */
public class SwipeRevealLayout extends ViewGroup {

    public View mainView;
    public View secondaryView;
    public final Rect mainCloseRect = new Rect();
    public final Rect mainOpenRect = new Rect();
    public final Rect secondaryCloseRect = new Rect();
    public final Rect secondaryOpenRect = new Rect();
    public int dragEdge = 2;
    public int mode = 0;
    public int state = 0;
    public int lastState = 0;
    public int lastMainLeft = 0;
    public int lastMainTop = 0;
    public boolean lockDrag = false;
    public boolean captured = false;
    public boolean dragging = false;
    public boolean isOpenBeforeInit = false;
    public float dragDist = 0;
    public float prevX = -1;
    public float prevY = -1;
    public final int minFlingVelocity = 300;
    /**
     * 1 dp in pixels, returned by getScrollThreshold and fixed at construction from the screen
     * density.
     */
    public final int minDistRequestDisallowParent;
    public final ViewDragHelper dragHelper;
    public final GestureDetectorCompat gestureDetector;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minDistRequestDisallowParent = dpToPx(1);
        // Sensitivity 1.0 keeps the helper's default touch slop, which couldBecomeClick compares
        // against.
        dragHelper = ViewDragHelper.create(this, 1.0f, new SwipeDragCallback(this));
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
        gestureDetector = new GestureDetectorCompat(context, new SwipeGestureListener(this));
    }

    public boolean isOpened() {
        return state == 2;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void open(boolean animation) {
        // Set before the null check, so a call made before inflation or the first layout is
        // remembered and applied by onLayout.
        isOpenBeforeInit = true;
        if (mainView == null) {
            return;
        }
        if (animation) {
            // state stays 4 here; only setState or a later call without animation changes it.
            state = 4;
            dragHelper.smoothSlideViewTo(mainView, mainOpenRect.left, mainOpenRect.top);
        } else {
            state = 2;
            // abort stops any slide in progress, so it cannot move the views after they are
            // placed.
            dragHelper.abort();
            mainView.layout(mainOpenRect.left, mainOpenRect.top, mainOpenRect.right, mainOpenRect.bottom);
            secondaryView.layout(secondaryOpenRect.left, secondaryOpenRect.top, secondaryOpenRect.right, secondaryOpenRect.bottom);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void close(boolean animation) {
        isOpenBeforeInit = false;
        if (mainView == null) {
            return;
        }
        if (animation) {
            state = 4;
            dragHelper.smoothSlideViewTo(mainView, mainCloseRect.left, mainCloseRect.top);
        } else {
            state = 0;
            dragHelper.abort();
            mainView.layout(mainCloseRect.left, mainCloseRect.top, mainCloseRect.right, mainCloseRect.bottom);
            secondaryView.layout(secondaryCloseRect.left, secondaryCloseRect.top, secondaryCloseRect.right, secondaryCloseRect.bottom);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order decides the roles: with two or more children the first is the secondary view
        // and the second the main view. Further children are laid out but otherwise ignored.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so the rest of a gesture keeps arriving here after
        // onInterceptTouchEvent has taken it.
        gestureDetector.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A locked layout falls back to ViewGroup's default and never feeds the drag helper, so no
        // drag can start.
        if (lockDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        // Runs before prevX and prevY are updated, so the distance is measured from the previous
        // event.
        accumulateDragDist(ev);
        boolean couldBecomeClick = couldBecomeClick(ev);
        boolean settling = dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
        boolean idleAfterScrolled = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && dragging;
        prevX = ev.getX();
        prevY = ev.getY();
        // The gesture is taken only when the touch cannot be a tap on the main view and the helper
        // is either settling or idle after a drag. A short touch inside the main view is left to
        // its children.
        return !couldBecomeClick && (settling || idleAfterScrolled);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 0;
        int desiredHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first pass finds the widest and tallest child, then adds padding. Example:
            // children of 300x80 and 100x60, with no padding and a wrap_content parent, give
            // 300x80.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            desiredWidth = Math.max(child.getMeasuredWidth(), desiredWidth);
            desiredHeight = Math.max(child.getMeasuredHeight(), desiredHeight);
        }
        int measuredWidth = View.resolveSize(desiredWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int measuredHeight = View.resolveSize(desiredHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // children with match_parent follow this layout's final size
        int childHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                // A match_parent child is measured again at the final inner height, so in the
                // example the 60-tall menu becomes 80 tall and keeps its width.
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), childHeightSpec);
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            switch (dragEdge) {
                case 2:
                    // With the right edge, each child is aligned to the right padding but never
                    // starts left of the left padding.
                    child.layout(Math.max(r - l - getPaddingRight() - width, left), top, r - l - getPaddingRight(), top + height);
                    break;
                case 8:
                    child.layout(left, Math.max(b - t - getPaddingBottom() - height, top), left + width, b - t - getPaddingBottom());
                    break;
                default:
                    child.layout(left, top, left + width, top + height);
                    break;
            }
        }
        if (mainView == null) {
            return;
        }
        // With a single child, a detached empty View takes the secondary role; it was never laid
        // out, so its size is 0 and open equals closed.
        if (secondaryView == null) {
            secondaryView = new View(getContext());
        }
        // In mode 1 the secondary view starts one full width or height outside the main view, on
        // the drag side, and later moves in with it. In mode 0 it stays where it was laid out,
        // under the main view.
        if (mode == 1) {
            switch (dragEdge) {
                case 1:
                    secondaryView.offsetLeftAndRight(-secondaryView.getWidth());
                    break;
                case 2:
                    secondaryView.offsetLeftAndRight(secondaryView.getWidth());
                    break;
                case 4:
                    secondaryView.offsetTopAndBottom(-secondaryView.getHeight());
                    break;
                case 8:
                    secondaryView.offsetTopAndBottom(secondaryView.getHeight());
                    break;
            }
        }
        // The rects must come from this layout pass before open or close use them, so every
        // relayout puts the main view back in the remembered state.
        initRects();
        if (isOpenBeforeInit) {
            open(false);
        } else {
            close(false);
        }
        lastMainLeft = mainView.getLeft();
        lastMainTop = mainView.getTop();
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while the slide is still moving; each call moves the view
        // one step and asks for another frame.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void initRects() {
        // The closed rects are simply where onLayout has just put the views, so initRects must run
        // right after that layout and before open or close moves anything.
        mainCloseRect.set(mainView.getLeft(), mainView.getTop(), mainView.getRight(), mainView.getBottom());
        secondaryCloseRect.set(secondaryView.getLeft(), secondaryView.getTop(), secondaryView.getRight(), secondaryView.getBottom());
        int dx = 0;
        int dy = 0;
        switch (dragEdge) {
            case 1:
                dx = secondaryView.getWidth();
                break;
            case 2:
                dx = -secondaryView.getWidth();
                break;
            case 4:
                dy = secondaryView.getHeight();
                break;
            case 8:
                dy = -secondaryView.getHeight();
                break;
        }
        // Example with dragEdge 2, main 0..300 and secondary width 100: dx = -100, so mainOpenRect
        // spans -100..200. In mode 0 secondaryOpenRect equals its closed rect. In mode 1 the
        // secondary closed rect 300..400 becomes 200..300.
        mainOpenRect.set(mainCloseRect);
        mainOpenRect.offset(dx, dy);
        secondaryOpenRect.set(secondaryCloseRect);
        if (mode == 1) {
            secondaryOpenRect.offset(dx, dy);
        }
    }

    public void accumulateDragDist(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dragDist = 0;
            return;
        }
        // Skipped while no previous position is stored; only movement along the drag axis is
        // added.
        if (prevX < 0 || prevY < 0) {
            return;
        }
        boolean horizontal = dragEdge == 1 || dragEdge == 2;
        dragDist += horizontal ? Math.abs(ev.getX() - prevX) : Math.abs(ev.getY() - prevY);
    }

    public boolean couldBecomeClick(MotionEvent ev) {
        // A touch counts as a possible click while it is inside the main view's current bounds and
        // has moved less than the helper's touch slop along the drag axis.
        return isInMainView(ev) && dragDist < dragHelper.getTouchSlop();
    }

    public boolean isInMainView(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        return mainView != null && x >= mainView.getLeft() && x <= mainView.getRight()
                && y >= mainView.getTop() && y <= mainView.getBottom();
    }

    public int distToClosestEdge() {
        // Returns the distance from the main view to the nearer of its closed and open positions.
        // Example with dragEdge 2, closed right 300 and open right 200: main right 250 gives
        // min(50, 50) = 50, and main right 210 gives 10. An unknown edge gives 0.
        switch (dragEdge) {
            case 1:
                return Math.min(mainView.getLeft() - mainCloseRect.left, mainOpenRect.left - mainView.getLeft());
            case 2:
                return Math.min(mainView.getRight() - mainOpenRect.right, mainCloseRect.right - mainView.getRight());
            case 4:
                return Math.min(mainView.getTop() - mainCloseRect.top, mainOpenRect.top - mainView.getTop());
            case 8:
                return Math.min(mainView.getBottom() - mainOpenRect.bottom, mainCloseRect.bottom - mainView.getBottom());
        }
        return 0;
    }

    public int dpToPx(int dp) {
        // Both conversions truncate toward zero: at density 2.75, 1 dp is 2 px and 10 px is 3 dp.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public int pxToDp(int px) {
        return (int) (px / getResources().getDisplayMetrics().density);
    }

    public static int getSwipeDirection(SwipeRevealLayout layout) {
        return layout.dragEdge;
    }

    public static Rect getOriginalBounds(SwipeRevealLayout layout) {
        return layout.mainCloseRect;
    }

    public static View getSecondaryView(SwipeRevealLayout layout) {
        return layout.secondaryView;
    }

    public static View getMainView(SwipeRevealLayout layout) {
        return layout.mainView;
    }

    public static void setCaptured(SwipeRevealLayout layout, boolean captured) {
        layout.captured = captured;
    }

    public static boolean isLocked(SwipeRevealLayout layout) {
        return layout.lockDrag;
    }

    public static ViewDragHelper getDragHelper(SwipeRevealLayout layout) {
        return layout.dragHelper;
    }

    public static void onDragStateStart(SwipeRevealLayout layout) {
        // Recording the state when a drag starts lets onDragStateEnd tell whether the drag
        // actually changed it.
        layout.lastState = layout.state;
    }

    public static void onDragStateEnd(SwipeRevealLayout layout) {
        // a settled open or close is what later calls with animation=false restore
        if (layout.lastState != layout.state) {
            if (layout.state == 2) {
                layout.isOpenBeforeInit = true;
            } else if (layout.state == 0) {
                layout.isOpenBeforeInit = false;
            }
        }
    }

    public static void setState(SwipeRevealLayout layout, int state) {
        layout.state = state;
    }

    public static int getVelocityOffset(SwipeRevealLayout layout, int velocity) {
        // Converts a pixel velocity to dp, truncated: at density 3, 900 becomes 300.
        return layout.pxToDp(velocity);
    }

    public static int getSettleThreshold(SwipeRevealLayout layout) {
        return layout.minFlingVelocity;
    }

    public static int getHorizontalLimit(SwipeRevealLayout layout) {
        if (layout.dragEdge == 1) {
            // Midpoint of the reveal on the drag side. Example: dragEdge 2 with closed right 300
            // and secondary width 100 gives 250, and dragEdge 1 with closed left 0 gives 50. Every
            // edge other than 1 uses the right-hand formula.
            return layout.mainCloseRect.left + layout.secondaryView.getWidth() / 2;
        }
        return layout.mainCloseRect.right - layout.secondaryView.getWidth() / 2;
    }

    public static int getVerticalLimit(SwipeRevealLayout layout) {
        // The same midpoint for vertical drags; every edge other than 4 is measured from the
        // closed bottom.
        if (layout.dragEdge == 4) {
            return layout.mainCloseRect.top + layout.secondaryView.getHeight() / 2;
        }
        return layout.mainCloseRect.bottom - layout.secondaryView.getHeight() / 2;
    }

    public static int getInteractionState(SwipeRevealLayout layout) {
        return layout.mode;
    }

    public static int getOriginalLeft(SwipeRevealLayout layout) {
        return layout.mainCloseRect.left;
    }

    public static int getOriginalTop(SwipeRevealLayout layout) {
        return layout.mainCloseRect.top;
    }

    public static void notifyPositionChanged(SwipeRevealLayout layout) {
        // no slide listener is set by any caller; only a redraw is needed
        layout.invalidate();
    }

    public static void setLeftPosition(SwipeRevealLayout layout, int left) {
        layout.lastMainLeft = left;
    }

    public static void setTopPosition(SwipeRevealLayout layout, int top) {
        layout.lastMainTop = top;
    }

    public static void setDragging(SwipeRevealLayout layout, boolean dragging) {
        layout.dragging = dragging;
    }

    public static int getScrollOffset(SwipeRevealLayout layout) {
        // Passes distToClosestEdge through, so it needs initRects to have run.
        return layout.distToClosestEdge();
    }

    public static int getScrollThreshold(SwipeRevealLayout layout) {
        return layout.minDistRequestDisallowParent;
    }
}
