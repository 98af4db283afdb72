/*
 * Copies each animation frame's Float value into one slot of the drawable's channel array, then
 * invalidates the drawable so it redraws. index must be 0, 1 or 2, and the animator must produce
 * Float values.
 */
package app.ui.anim;

import android.animation.ValueAnimator;

public class AnimatorFloatListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final AnimatedRgbDrawable drawable;

    public AnimatorFloatListener(AnimatedRgbDrawable drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AnimatedRgbDrawable.getChannels(drawable)[index] = (Float) animation.getAnimatedValue();
        drawable.invalidateSelf();
    }
}
