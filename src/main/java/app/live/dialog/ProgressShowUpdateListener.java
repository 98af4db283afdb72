/*
 * Copies each frame of the opening 0-to-80 progress animation, which runs over one second, into
 * the progress bar.
 */
package app.live.dialog;

import android.animation.ValueAnimator;

/**
 * @see SendProgressDialog
 */
public class ProgressShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SendProgressDialog dialog;

    public ProgressShowUpdateListener(SendProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The integer cast matches the ValueAnimator.ofInt animator created in show.
        int progress = (int) animator.getAnimatedValue() ;
        SendProgressDialog.getProgressBar(dialog).setProgress(progress);
    }
}
