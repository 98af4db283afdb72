/*
 * Receives the parsed SVGA gift animation. On success it wraps the result in a drawable, sets
 * status 2 and starts playback. On a parse error it sets status 0, the same value the playback
 * callback sets when playback finishes.
 */
package app.live.notice;

import com.calrifen.live.ui.view.GiftAnimView;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

public class GiftAnimLoadListener implements SVGAParser.ParseCompletion {

    public final GiftAnimView view;

    public GiftAnimLoadListener(GiftAnimView view) {
        this.view = view;
    }

    @Override
    public void onComplete(SVGAVideoEntity composition) {
        // A result that arrives after the view is destroyed is discarded, so no drawable is set on
        // it.
        if (view.isDestroyed()) return;
        SVGADrawable drawable = new SVGADrawable(composition);
        view.setImageDrawable(drawable);
        view.setStatus(2);
        view.startAnimation();
    }

    @Override
    public void onError() {
        view.setStatus(0);
    }

}
