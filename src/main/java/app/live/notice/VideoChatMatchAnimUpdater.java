/*
 * On each animation frame, applies the animator's current value to both the X and Y scale of the
 * match view's avatar, so the avatar grows and shrinks uniformly.
 */
package app.live.notice;

import android.animation.ValueAnimator;

import com.calrifen.live.ui.view.VideoChatMatchView;

public class VideoChatMatchAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final VideoChatMatchView view;

    public VideoChatMatchAnimUpdater(VideoChatMatchView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast requires a float-valued animator, such as one built with ofFloat.
        float value = (float) animator.getAnimatedValue();
        VideoChatMatchView.getAvatarView(view).setScaleX(value);
        VideoChatMatchView.getAvatarView(view).setScaleY(value);
    }
}
