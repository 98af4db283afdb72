/*
 * Turns the rotate view to each frame's angle of the repeating 0-to-360-degree animation; the
 * float cast matches its ofFloat animator.
 */
package app.live.dialog;

import android.animation.ValueAnimator;

/**
 * @see SendProgressDialog
 */
public class RotateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SendProgressDialog dialog;

    public RotateAnimatorListener(SendProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        SendProgressDialog.getRotateView(dialog).setRotation(value);
    }
}
