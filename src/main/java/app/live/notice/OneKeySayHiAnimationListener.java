/*
 * Disables OneKeySayHiView as soon as its animation starts, which blocks further presses until
 * something enables the view again. OneKeySayHiSendListener does this on both of its outcomes.
 */
package app.live.notice;

import android.view.animation.Animation;

import com.calrifen.live.ui.view.OneKeySayHiView;

public class OneKeySayHiAnimationListener implements Animation.AnimationListener {
    public final OneKeySayHiView oneKeySayHiView;

    public OneKeySayHiAnimationListener(OneKeySayHiView oneKeySayHiView) {
        this.oneKeySayHiView = oneKeySayHiView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        oneKeySayHiView.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
