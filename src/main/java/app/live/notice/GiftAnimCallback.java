/*
 * SVGA playback callback for the gift animation view. Only the finish event acts, setting the
 * view's status back to 0; repeat, step and pause events are ignored.
 */
package app.live.notice;

import com.calrifen.live.ui.view.GiftAnimView;

import com.opensource.svgaplayer.SVGACallback;

public class GiftAnimCallback implements SVGACallback {

    public final GiftAnimView view;

    public GiftAnimCallback(GiftAnimView view) {
        this.view = view;
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int currentLoop, double maxLoop) {

    }

    @Override
    public void onFinished() {
        view.setStatus(0);
    }

    @Override
    public void onPause() {

    }
}
