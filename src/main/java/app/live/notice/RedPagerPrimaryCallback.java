package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.ui.view.RedPagerView;

import e.r.a.A;
import e.r.a.e_2;
import e.r.a.j_2;

/**
 * Stores the loaded waiting animation and then requests the status once.
 */
public class RedPagerPrimaryCallback implements j_2.c_2 {
    public final RedPagerView redPagerView;

    public RedPagerPrimaryCallback(RedPagerView redPagerView) {
        this.redPagerView = redPagerView;
    }

    @Override
    public void a(A composition) {
        // Skipped once the view is destroyed.
        if (RedPagerView.getLifecycleEvent(redPagerView) == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        RedPagerView.setWaitingAnim(redPagerView, new e_2(composition));
        RedPagerView.requestStatusOnce(redPagerView);
    }

    @Override
    public void onError() {

    }
}
