/*
 * Fixed card-stack settings plus the swipe listener.
 */
package app.live.card;

import app.live.card.swipe.OnSwipeListener;

/**
 * Card stack settings (cards shown, cards laid out, scale and offset step per level) and the
 * listener told about swipes.
 */
public class CardItemProvider {

    /**
     * Raw-typed and may be null; CardTouchCallback checks for null before each onSwiping and
     * onSwiped call.
     */
    public OnSwipeListener itemClickListener;

    public int getShowCount() {
        return 3;
    }

    public int getStackCount() {
        return 4;
    }

    public float getScaleGap() {
        return 0.1f;
    }

    public int getTranslationGap() {
        return 14;
    }
}
