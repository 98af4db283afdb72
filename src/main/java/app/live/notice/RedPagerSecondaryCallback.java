package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.ui.view.RedPagerView;

import e.r.a.A;
import e.r.a.e_2;
import e.r.a.j_2;

/**
 * Stores the loaded receive animation and then requests the status once.
 */
public class RedPagerSecondaryCallback implements j_2.c_2 {
    public final RedPagerView redPagerView;

    public RedPagerSecondaryCallback(RedPagerView redPagerView) {
        this.redPagerView = redPagerView;
    }

    @Override
    public void a(A composition) {
        // Skipped once the view is destroyed.
        if (RedPagerView.getLifecycleEvent(redPagerView) == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        RedPagerView.setReceiveAnim(redPagerView, new e_2(composition));
        RedPagerView.requestStatusOnce(redPagerView);
    }

    @Override
    public void onError() {

    }
}
