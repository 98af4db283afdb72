/*
 * Handles a tap on a gift count row: it stores the row's count on the dialog, which recomputes the
 * value views and count label, records the row's id as the selection, rebinds the list so
 * GiftCountAdapter moves the highlight, and hides the list.
 */
package app.live.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.common.SelectGiftCountEntitiy;

public class GiftCountItemClickListener implements OnItemClickListener {
    public final GiftDialog owner;

    public GiftCountItemClickListener(GiftDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        SelectGiftCountEntitiy data = (SelectGiftCountEntitiy) GiftDialog.getGiftCountAdapter(owner).getItem(i);
        owner.setSelectGiftCount(data.getCount());
        GiftDialog.setSelectedGiftId(owner, data.id);
        // A full rebind is needed because both the old and the new highlighted rows change.
        GiftDialog.getGiftCountAdapter(owner).notifyDataSetChanged();
        GiftDialog.getGiftCountRecycler(owner).setVisibility(View.GONE);
    }
}
