/*
 * Drives a card stack's swipes through ItemTouchHelper. Hand swipes pass through getMovementFlags,
 * onChildDraw and onSwiped, while swipeCard animates the same exit itself. Both paths end in
 * removeTopCard and lift the cards behind through liftCardsBehind as the top card moves. The
 * static map lets a new callback detach the helper of the previous one on the same recycler.
 */
package app.live.card.touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.live.card.CardStackAdapter;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Swipe handling of a card stack: the top card can be thrown left (4) or right (8), by hand or by
 * swipeCard. A thrown card's item is removed from the shared list, the recycler is refreshed and
 * the provider's listener is told. Only one callback drives a recycler at a time.
 */
public class CardTouchCallback extends ItemTouchHelper.Callback {

    // The helper is held weakly too, as it holds its recycler, the map's key.
    public static final Map<RecyclerView, WeakReference<ItemTouchHelper>> attachedHelpers = new WeakHashMap<>();

    public final CardStackAdapter adapter;
    public final RecyclerView recyclerView;
    public final ItemTouchHelper touchHelper;

    public CardTouchCallback(CardStackAdapter adapter) {
        this.adapter = adapter;
        this.recyclerView = adapter.recyclerView;
        this.touchHelper = new ItemTouchHelper(this);
        // put returns the helper earlier registered for this recycler, if its weak reference is
        // not cleared. That helper is detached before the new one attaches, so only one helper
        // takes the recycler's touches.
        WeakReference<ItemTouchHelper> previousRef = attachedHelpers.put(recyclerView, new WeakReference<>(touchHelper));
        ItemTouchHelper previous = previousRef == null ? null : previousRef.get();
        if (previous != null) {
            previous.attachToRecyclerView(null);
        }
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public void startSwipe(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startSwipe(viewHolder);
    }

    /**
     * Throws the top card off the screen in the given direction, as if swiped by hand.
     */
    public void swipeCard(int direction) {
        if (adapter.dataList == null || adapter.dataList.isEmpty()) {
            return;
        }
        // Position 0 is the top card. With no holder, as before layout, the item is removed at
        // once and the listener gets a null holder.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
        if (holder == null) {
            removeTopCard(null, direction);
            return;
        }
        View card = holder.itemView;
        // Any direction other than LEFT goes right. On a 1080 px wide recycler, a left throw ends
        // at -1080 px and -15 degrees after 250 ms.
        float sign = direction == ItemTouchHelper.LEFT ? -1 : 1;
        card.animate().translationX(sign * recyclerView.getWidth()).rotation(sign * 15).setDuration(250)
                .setUpdateListener(animation -> liftCardsBehind(animation.getAnimatedFraction()))
                .withEndAction(() -> {
                    // The card's animator keeps its update listener for later animations, so it is
                    // cleared here. Translation and rotation are reset because the view is reused
                    // for the next item.
                    card.animate().setUpdateListener(null);
                    card.setTranslationX(0);
                    card.setRotation(0);
                    removeTopCard(holder, direction);
                }).start();
    }

    public void removeTopCard(RecyclerView.ViewHolder holder, int direction) {
        // getAdapterPosition gives -1 when the position is unknown; that and a null holder both
        // mean the top item.
        int position = holder == null ? 0 : Math.max(holder.getAdapterPosition(), 0);
        if (adapter.dataList == null || position >= adapter.dataList.size()) {
            return;
        }
        Object item = adapter.dataList.remove(position);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (adapter.provider != null && adapter.provider.itemClickListener != null) {
            adapter.provider.itemClickListener.onSwiped(holder, item, direction);
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // only the top card moves
        if (viewHolder.getAdapterPosition() != 0) {
            return 0;
        }
        // Cards below the top get 0 above. The top card may swipe either way but never drag.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.itemView.setOnTouchListener(null);
        viewHolder.itemView.setRotation(0);
        removeTopCard(viewHolder, direction);
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Fraction of the width the card must travel to count as swiped; onChildDraw uses the same
        // fraction for its full rotation.
        return 0.3f;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // super moves the card by dX and dY; the rest only adds rotation, lift and the listener
        // call.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View card = viewHolder.itemView;
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        // Example: a width of 1000 gives a threshold of 300, so dX -150 gives ratio -0.5, rotation
        // -7.5 degrees and lift 0.5, while dX 600 clamps to 1. The zero check avoids dividing by
        // zero when the width is 0.
        float ratio = threshold == 0 ? 0 : Math.max(-1, Math.min(1, dX / threshold));
        card.setRotation(ratio * 15);
        liftCardsBehind(Math.abs(ratio));
        if (adapter.provider != null && adapter.provider.itemClickListener != null) {
            float ratioY = recyclerView.getHeight() == 0 ? 0 : dY / recyclerView.getHeight();
            int direction = dX > 0 ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT;
            adapter.provider.itemClickListener.onSwiping(viewHolder, ratio, ratioY, direction);
        }
    }

    /** The cards behind move up by this part (0 to 1) of a level as the top card leaves. */
    public void liftCardsBehind(float part) {
        // The last child is treated as the top card and skipped. level counts steps below it, and
        // cards at level 3 or more stay as they are.
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = count - 1 - i;
            if (level >= 3) {
                continue;
            }
            // Example: level 1 at part 0.5 gives scale 0.95, and for a 700 px card translationY (1
            // - 0.5) * 700 / 14 = 25 px. At part 1 it reaches scale 1 and offset 0, the top card's
            // pose.
            float scale = 1 - 0.1f * level + part * 0.1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY((level - part) * child.getMeasuredHeight() / 14);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rotation set in onChildDraw is undone here too.
        viewHolder.itemView.setRotation(0);
    }
}
