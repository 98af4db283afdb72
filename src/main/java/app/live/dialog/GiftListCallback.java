/*
 * Fills the gift dialog's pager when the gift list request returns. It hands the list to the pager
 * adapter and preselects the first gift when there is one. It then sizes the circle page indicator
 * from the adapter's page count and hides the loading view. On error it only hides the loading
 * view, after the base listener's handling.
 */
package app.live.dialog;

import android.view.View;

import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class GiftListCallback extends ResponseListener<List<GiftEntity>> {
    public final GiftDialog giftDialog;

    public GiftListCallback(GiftDialog giftDialog) {
        this.giftDialog = giftDialog;
    }

    @Override
    public void onError(BaseRespond<List<GiftEntity>> respond) {
        super.onError(respond);
        GiftDialog.getLoadingView(this.giftDialog).setVisibility(View.GONE);
    }

    @Override
    public void onResponse(BaseRespond<List<GiftEntity>> respond) {
        // setGifts runs before pageCount is read for the indicator, so the indicator gets the
        // count for the new list. An empty list still reaches setGifts but selects nothing.
        GiftDialog.getGiftPagerAdapter(this.giftDialog).setGifts(respond.getData());
        if (respond.getData() != null && respond.getData().size() > 0) {
            GiftEntity gift = respond.getData().get(0);
            GiftDialog.selectGift(this.giftDialog, gift);
        }

        GiftDialog.getCircleNavigator(this.giftDialog).setCircleCount(GiftDialog.getGiftPagerAdapter(this.giftDialog).pageCount);
        GiftDialog.getCircleNavigator(this.giftDialog).notifyDataSetChanged();
        GiftDialog.getLoadingView(this.giftDialog).setVisibility(View.GONE);
    }
}
