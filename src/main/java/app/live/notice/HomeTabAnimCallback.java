package app.live.notice;

import com.calrifen.live.ui.view.HomeTabView;

import e.r.a.A;
import e.r.a.e_2;
import e.r.a.j_2;

/**
 * 动画资源解析完成回调
 */
public class HomeTabAnimCallback implements j_2.c_2 {

    public final HomeTabView view;

    public HomeTabAnimCallback(HomeTabView view) {
        this.view = view;
    }

    @Override
    public void a(A composition) {
        // The result is ignored if the tab is gone by the time parsing finishes.
        if (view.isLifecycleDestroyed()) return;
        e_2 value = new e_2(composition);
        // The drawable is cached even for unselected tabs, so it can be used later without parsing
        // again.
        HomeTabView.setAnimDrawable(view, value);
        if (view.isSelected()) {
            HomeTabView.getIconView(view).setImageDrawable(HomeTabView.getAnimDrawable(view));
            // Plays once and keeps the last frame instead of clearing it.
            HomeTabView.getIconView(view).setLoops(1);
            HomeTabView.getIconView(view).setClearsAfterStop(false);
            HomeTabView.getIconView(view).c();
        }
    }

    @Override
    public void onError() {
    }


}
