/*
 * Stores the parsed tab animation on the home tab view whether or not the tab is selected, and
 * plays it at once only for a selected tab. Parse errors are ignored.
 */
package app.live.notice;

import com.calrifen.live.ui.view.HomeTabView;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

/**
 * 动画资源解析完成回调
 */
public class HomeTabAnimCallback implements SVGAParser.ParseCompletion {

    public final HomeTabView view;

    public HomeTabAnimCallback(HomeTabView view) {
        this.view = view;
    }

    @Override
    public void onComplete(SVGAVideoEntity composition) {
        // A result that arrives after the view's lifecycle is destroyed is discarded.
        if (view.isLifecycleDestroyed()) return;
        SVGADrawable value = new SVGADrawable(composition);
        HomeTabView.setAnimDrawable(view, value);
        if (view.isSelected()) {
            HomeTabView.getIconView(view).setImageDrawable(HomeTabView.getAnimDrawable(view));
            // One loop, with clearsAfterStop set to false, leaves the icon showing the last frame
            // after playback ends.
            HomeTabView.getIconView(view).setLoops(1);
            HomeTabView.getIconView(view).setClearsAfterStop(false);
            HomeTabView.getIconView(view).startAnimation();
        }
    }

    @Override
    public void onError() {
    }


}
