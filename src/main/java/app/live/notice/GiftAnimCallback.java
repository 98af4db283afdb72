package app.live.notice;

import com.calrifen.live.ui.view.GiftAnimView;

import e.r.a.c_2;

public class GiftAnimCallback implements c_2 {

    public final GiftAnimView view;

    public GiftAnimCallback(GiftAnimView view) {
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
        // Status 0 is written when playback finishes, the same value the load listener writes on
        // error.
        view.setStatus(0);
    }

    @Override
    public void onPause() {

    }
}
