/*
 * Binds the rows of the gift count list, highlighting the row whose id matches the dialog's
 * selected id, or the last row while nothing is selected (id -1). A highlighted row gets white
 * text and a background picked by its position, so the first and last rows can use their own
 * drawables.
 */
package app.live.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.SelectGiftCountEntitiy;
import com.calrifen.live.util.ResUtil;

import e.z.a.g.adapter.DefaultBindingAdapter;

public class GiftCountAdapter extends DefaultBindingAdapter {
    public final GiftDialog owner;
    public GiftCountAdapter(GiftDialog owner, int layoutResId) {
        super(layoutResId);
       this.owner=owner;
    }

    @Override
    public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
        SelectGiftCountEntitiy data = (SelectGiftCountEntitiy) item;
        View root=holder.getView(R.id.root);

        int position=holder.getAdapterPosition();
        // With no selection (-1) the last row is drawn as chosen; with five rows, position 4 is
        // highlighted.
        if ((GiftDialog.getSelectedGiftId(owner)==-1&&position==getData().size()-1)
                ||GiftDialog.getSelectedGiftId(owner)==data.id){
            holder.setTextColor(R.id.content, ResUtil.getColor(R.color.white));

            int bgId;
            // A one-row list matches position 0 first, so it gets the first-row background, not
            // the last-row one.
            if (position==0){
                bgId=R.drawable.dr_select_gift_item_bg_first;
            }else if (position==getData().size()-1){
                bgId=R.drawable.dr_select_gift_item_bg_last;
            }else {
                bgId=R.drawable.dr_select_gift_item_bg;
            }
            root.setBackgroundResource(bgId);
        }else {
            holder.setTextColor(R.id.content, ResUtil.getColor(R.color.first_text_color));
            root.setBackgroundColor(ResUtil.getColor(R.color.white));
        }
    }
}
