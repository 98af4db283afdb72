/*
 * Holds a GiftDialog reference for use as the gift pager adapter's selection callback.
 */
package app.live.dialog;

import e.z.a.g.adapter.GiftPagerAdapter;

public class GiftPanelListener implements GiftPagerAdapter.GiftSelectionCallback {
    public final GiftDialog giftDialog;

    public GiftPanelListener(GiftDialog giftDialog) {
        this.giftDialog = giftDialog;
    }
}
