/*
 * Ties the gift panel's visibility to animation state: state 0 dismisses the panel only if it is
 * showing, state 2 shows it, and any other state is ignored.
 */
package app.live.dialog;

import com.calrifen.live.ui.view.GiftAnimView;

public class GiftAnimCallback implements GiftAnimView.StateChangeListener {
    public final GiftPanel dialog;

    public GiftAnimCallback(GiftPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationState(int state) {
        if (state == 0 && dialog.isShowing()) {
            dialog.dismiss();
        } else if (state == 2) {
            dialog.show();
        }
    }
}
