/*
 * Ties the match view to an observed integer. Null or 0 hides the view and pauses its animator;
 * any other value, for example 3, shows it and starts the animator.
 */
package app.live.notice;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calrifen.live.ui.view.VideoChatMatchView;

/**
 * 可见状态变更
 */
public class VideoChatMatchVisibilityObserver implements Observer<Integer> {
    public final VideoChatMatchView view;

    public VideoChatMatchVisibilityObserver(VideoChatMatchView view) {
        this.view = view;
    }

    @Override
    public void onChanged(Integer num) {
        view.setVisibility(num == null || num == 0 ? View.GONE : View.VISIBLE);
        // Without an animator, only the visibility changes.
        if (VideoChatMatchView.getAnimator(view) != null) {
            if (num == null || num == 0) {
                VideoChatMatchView.getAnimator(view).pause();
            } else {
                VideoChatMatchView.getAnimator(view).start();
            }
        }
    }
}
