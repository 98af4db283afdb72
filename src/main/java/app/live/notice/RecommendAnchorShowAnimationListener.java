/*
 * Makes RecommendAnchorTopView VISIBLE when its show animation starts, because an animation on a
 * hidden view would not be drawn. The end and repeat callbacks do nothing.
 * RecommendAnchorHideAnimationListener reverses this with GONE when the hide animation ends.
 */
package app.live.notice;

import android.view.View;
import android.view.animation.Animation;

import com.calrifen.live.ui.view.RecommendAnchorTopView;

public class RecommendAnchorShowAnimationListener implements Animation.AnimationListener {
    public final RecommendAnchorTopView recommendAnchorTopView;

    public RecommendAnchorShowAnimationListener(RecommendAnchorTopView recommendAnchorTopView) {
        this.recommendAnchorTopView = recommendAnchorTopView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        recommendAnchorTopView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
