/*
 * Binds each greeting row by switching its check icon on when the row's adapter position equals
 * the dialog's selectedIndex. After SayHiItemClickListener changes the selection,
 * notifyDataSetChanged calls this again to redraw.
 */
package app.live.dialog;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.message.SayHiEntity;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import e.z.a.g.adapter.DefaultBindingAdapter;

public class SayHiItemAdapter extends DefaultBindingAdapter<SayHiEntity, ViewDataBinding> {
    public final SayHiDialog sayHiDialog;

    public SayHiItemAdapter(SayHiDialog sayHiDialog, int layoutResId) {
        super(layoutResId);
        this.sayHiDialog = sayHiDialog;
    }

    @Override
    public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, SayHiEntity item) {
        ImageView imageView = holder.getView(R.id.check);
        ImageViewAdapter.setCheckIc(imageView, this.sayHiDialog.selectedIndex == holder.getAdapterPosition());
    }
}
