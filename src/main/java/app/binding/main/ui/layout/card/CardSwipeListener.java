/*
 * Records where the finger goes down on the top card into the shared CardLayoutManager, and clears
 * it on release.
 */
package app.binding.main.ui.layout.card;

import android.view.MotionEvent;

import com.calrifen.live.ui.layout_manager.cardlayout.CardLayoutManager;
import com.calrifen.live.ui.layout_manager.cardlayout.SwipeTouchLayout;

/**
 * Touch hooks of the top card's SwipeTouchLayout: keeps where the finger went down.
 */
public class CardSwipeListener implements SwipeTouchLayout.SwipeTouchListener {
    public final CardLayoutManager layoutManager;

    public CardSwipeListener(CardLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * dragX and dragY are the same fields that CardTouchListener writes and measures against.
     */
    public void onTouchDown(MotionEvent event) {
        layoutManager.dragX = event.getX();
        layoutManager.dragY = event.getY();
    }

    public void onTouchUp(MotionEvent event) {
        layoutManager.dragX = 0;
        layoutManager.dragY = 0;
    }
}
