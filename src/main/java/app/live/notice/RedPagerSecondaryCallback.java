/*
 * When the SVGA parser finishes, wraps the result in an SVGADrawable, sets it as RedPagerView's
 * receive animation and calls requestStatusOnce. The destroyed check comes first, so a torn-down
 * view is left untouched.
 */
package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.ui.view.RedPagerView;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

public class RedPagerSecondaryCallback implements SVGAParser.ParseCompletion {
    public final RedPagerView redPagerView;

    public RedPagerSecondaryCallback(RedPagerView redPagerView) {
        this.redPagerView = redPagerView;
    }

    @Override
    public void onComplete(SVGAVideoEntity composition) {
        if (RedPagerView.lifecycleEventOf(redPagerView) == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        RedPagerView.setReceiveAnim(redPagerView, new SVGADrawable(composition));
        RedPagerView.requestStatusOnce(redPagerView);
    }

    /**
     * A parse error leaves the receive animation unset and requests no status, the same as
     * RedPagerPrimaryCallback does for the waiting animation.
     */
    @Override
    public void onError() {

    }
}
