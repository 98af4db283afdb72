/*
 * Acts as a card's root frame and decides when a touch becomes a swipe, taking the gesture from
 * its children once the finger travels past the touch slop. On DOWN it records the start point and
 * reports it to the listener. After interception, each MOVE asks the manager's CardTouchCallback
 * to start swiping this card's ViewHolder, and UP is reported back to the listener. The listener
 * is cast to CardSwipeListener, so anything set through setSwipeTouchListener must be one.
 */
package com.calrifen.live.ui.layout_manager.cardlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.main.ui.layout.card.CardSwipeListener;

public class SwipeTouchLayout extends FrameLayout {
    public SwipeTouchLayout(Context context) {
        super(context);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    public float downX;
    public float downY;
    /**
     * Set once the slop is exceeded and kept until the next DOWN, so later MOVEs are intercepted
     * without measuring again.
     */
    public boolean mIsSwiping;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsSwiping = false;
                downX = ev.getX();
                downY = ev.getY();
                if (swipeListener != null) {
                    ((CardSwipeListener) swipeListener).onTouchDown(ev);
                }
                // Returning false on DOWN lets child views receive the press, so taps on them
                // still work until a swipe is detected.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // This is the straight-line distance. Example: dx=6 and dy=8 give 10 px, which
                // with a 24 px slop is not yet a swipe.
                double distance = Math.sqrt(dx * dx + dy * dy);
                if (!mIsSwiping && Math.abs(distance) < ViewConfiguration.get(getContext())
                        .getScaledTouchSlop()) {
                    return false;
                }
                mIsSwiping = true;
                return true;
            case MotionEvent.ACTION_UP:
                // After a swipe, UP is intercepted so that children never see a completed click.
                if (mIsSwiping) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (swipeListener != null) {
                    CardSwipeListener listener = (CardSwipeListener) swipeListener;
                    RecyclerView.ViewHolder viewHolder = listener.layoutManager.mRecyclerView.getChildViewHolder(this);
                    // This runs on every MOVE this view handles. The ViewHolder is looked up
                    // through the manager's RecyclerView, so this view must be a direct child of
                    // that list.
                    CardLayoutManager.getConfig(listener.layoutManager).startSwipe(viewHolder);

                }
                return true;
            case MotionEvent.ACTION_UP:
                if (swipeListener != null) {
                    CardSwipeListener listener = (CardSwipeListener) swipeListener;
                    listener.onTouchUp(event);
                }
                if (mIsSwiping) {
                    return true;
                }
                return false;
        }
        // DOWN falls through to FrameLayout. Because CardLayoutManager makes the card clickable,
        // DOWN is consumed there, so later MOVE and UP events still arrive here.
        return super.onTouchEvent(event);
    }

    public SwipeTouchListener swipeListener;

    /**
     * A marker type with no methods; the only behaviour used comes from the cast to
     * CardSwipeListener.
     */
    public interface SwipeTouchListener{

    }

    public void setSwipeTouchListener(SwipeTouchListener swipeTouchListener) {
        this.swipeListener = swipeTouchListener;
    }

}
