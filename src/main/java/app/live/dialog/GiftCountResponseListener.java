/*
 * Fills the gift count list with the server's options, then scrolls to the last row, which is the
 * row GiftCountAdapter highlights while no count is chosen.
 */
package app.live.dialog;

import com.calrifen.live.entity.common.SelectGiftCountEntitiy;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class GiftCountResponseListener extends ResponseListener<List<SelectGiftCountEntitiy>> {
    public final GiftDialog owner;

    public GiftCountResponseListener(GiftDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond<List<SelectGiftCountEntitiy>> respond) {
        GiftDialog.getGiftCountAdapter(owner).setNewInstance(respond.getData());

        // Skipped for an empty list, where the last index would be -1.
        if (GiftDialog.getGiftCountAdapter(owner).getItemCount()!=0){
            GiftDialog.getGiftCountRecycler(owner).getLayoutManager().scrollToPosition(GiftDialog.getGiftCountAdapter(owner).getItemCount()-1);
        }

    }
}
