package app.live.notice;

import com.calrifen.live.ui.view.GuideVideoChatView;

import e.r.a.c_2;

public class GuideVideoChatCallback implements c_2 {

    public final GuideVideoChatView view;

    public GuideVideoChatCallback(GuideVideoChatView view) {
        this.view = view;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int currentLoop, double maxLoop) {

    }

    @Override
    public void onFinished() {
        // The guide view is hidden (message 2) 4 seconds after the animation ends.
        view.handler.sendEmptyMessageDelayed(2, 4000);
    }

    @Override
    public void onPause() {

    }
}
