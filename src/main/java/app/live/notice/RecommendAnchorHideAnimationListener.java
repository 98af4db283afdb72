/*
 * Sets RecommendAnchorTopView to GONE when its hide animation ends, so the view stays on screen
 * while the animation plays and takes no layout space afterwards. The start and repeat callbacks
 * do nothing.
 */
package app.live.notice;

import android.view.View;
import android.view.animation.Animation;

import com.calrifen.live.ui.view.RecommendAnchorTopView;

public class RecommendAnchorHideAnimationListener implements Animation.AnimationListener {
    public final RecommendAnchorTopView recommendAnchorTopView;

    public RecommendAnchorHideAnimationListener(RecommendAnchorTopView recommendAnchorTopView) {
        this.recommendAnchorTopView = recommendAnchorTopView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        recommendAnchorTopView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
