/*
 * When the guide SVGA animation finishes, posts message 2 to the view's handler with a 4000 ms
 * delay, which makes the guide handler hide the view four seconds later. The other callbacks do
 * nothing.
 */
package app.live.notice;

import com.calrifen.live.ui.view.GuideVideoChatView;

import com.opensource.svgaplayer.SVGACallback;

public class GuideVideoChatCallback implements SVGACallback {

    public final GuideVideoChatView view;

    public GuideVideoChatCallback(GuideVideoChatView view) {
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
        view.handler.sendEmptyMessageDelayed(2, 4000);
    }

    @Override
    public void onPause() {

    }
}
