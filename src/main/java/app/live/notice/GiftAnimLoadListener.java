package app.live.notice;

import com.calrifen.live.ui.view.GiftAnimView;

import e.r.a.A;
import e.r.a.e_2;
import e.r.a.j_2;

public class GiftAnimLoadListener implements j_2.c_2 {

    public final GiftAnimView view;

    public GiftAnimLoadListener(GiftAnimView view) {
        this.view = view;
    }

    @Override
    public void a(A composition) {
        // Stops a late load result from touching a destroyed view.
        if (GiftAnimView.isViewDestroyed(view)) return;
        e_2 drawable = new e_2(composition);
        view.setImageDrawable(drawable);
        // Status 2 is set after the drawable is attached and before playback starts.
        view.setStatus(2);
        view.c();
    }

    @Override
    public void onError() {
        view.setStatus(0);
    }

}
