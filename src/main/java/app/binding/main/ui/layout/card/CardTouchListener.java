/*
 * Starts a card's swipe by touch. The down point is stored on the layout manager, and each move is
 * measured against it.
 */
package app.binding.main.ui.layout.card;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.ui.layout_manager.cardlayout.CardLayoutManager;

/**
 * Touch handler of a top card that is not a SwipeTouchLayout: once the finger has moved past the
 * touch slop, the card's swipe is started.
 */
public class CardTouchListener implements View.OnTouchListener {
    public final CardLayoutManager layoutManager;

    public CardTouchListener(CardLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layoutManager.dragX = event.getX();
                layoutManager.dragY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - layoutManager.dragX;
                float dy = event.getY() - layoutManager.dragY;
                // Straight-line distance against the touch slop. With a slop of 8 px, moving 6 px
                // right and 6 px down gives about 8.49 and starts the swipe.
                if (Math.sqrt(dx * dx + dy * dy) >= ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    // v must be a direct child of mRecyclerView for getChildViewHolder.
                    RecyclerView.ViewHolder holder = layoutManager.mRecyclerView.getChildViewHolder(v);
                    CardLayoutManager.getConfig(layoutManager).startSwipe(holder);
                }
                break;
        }
        // Never consumes the event, leaving it to the view's own handling.
        return false;
    }
}
