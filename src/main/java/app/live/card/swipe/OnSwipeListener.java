package app.live.card.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe events of the top card of a card stack. Directions are ItemTouchHelper's: 4 left, 8
 * right.
 */
public interface OnSwipeListener<T> {

    /**
     * While dragging; ratioX and ratioY run from -1 to 1 against the swipe threshold.
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratioX, float ratioY, int direction);

    /**
     * After the card has left the stack and its item was removed from the list.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T item, int direction);
}
