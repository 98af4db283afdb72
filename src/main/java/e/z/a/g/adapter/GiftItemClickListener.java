/*
 * Turns a tap on a cell in one page's gift grid into a gift selection on the gift dialog, and
 * hides the dialog's count list first.
 */
package e.z.a.g.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.calrifen.live.entity.common.GiftEntity;

import app.live.dialog.GiftDialog;
import app.live.dialog.GiftPanelListener;

/**
 * 礼物面板点击Listener
 *
 */

public class GiftItemClickListener implements AdapterView.OnItemClickListener {

    public final GiftPagerAdapter pagerAdapter;

    public GiftItemClickListener(GiftPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int tag = (int) parent.getTag();
        // Each grid carries its page number as its tag, and a page holds eight gifts
        // (GIFT_PER_PAGER), so page 2, cell 3 is overall index 19.
        final int index = tag * 8 + position;

        // Nothing happens unless a callback is set, and the callback must be a GiftPanelListener
        // or the cast throws.
        if (pagerAdapter.selectionCallback != null) {
            GiftEntity entity = pagerAdapter.gifts.get(index);
            GiftPanelListener listener = (GiftPanelListener) pagerAdapter.selectionCallback;
            GiftDialog.getGiftCountRecycler(listener.giftDialog).setVisibility(View.GONE);
            GiftDialog.selectGift(listener.giftDialog, entity);
        }
    }
}
