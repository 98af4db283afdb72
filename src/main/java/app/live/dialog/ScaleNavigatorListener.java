/*
 * Turns a tap on a circle indicator into a page change by moving the gift dialog's ViewPager to
 * the tapped index.
 */
package app.live.dialog;

import com.calrifen.live.ui.view.chat.ScaleCircleNavigator.OnIndicatorSelectListener;

public class ScaleNavigatorListener implements OnIndicatorSelectListener {
    public final GiftDialog giftDialog;

    public ScaleNavigatorListener(GiftDialog giftDialog) {
        this.giftDialog = giftDialog;
    }

    @Override
    public void onClick(int index) {
        giftDialog.viewPager.setCurrentItem(index);
    }
}
