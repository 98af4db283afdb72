/*
 * Base list adapter for data-binding rows: each convert call sets the item on the row binding,
 * runs the subclass hook bindItem, then flushes the binding so the row shows the new item right
 * away.
 */
package e.z.a.g.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDataBindingAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    public BaseDataBindingAdapter(int layoutViewId) {
        super(layoutViewId, null);
    }

    public abstract void bindItem(BaseDataBindingHolder<DB> baseDataBindingHolder, DB dataBind, T model);

    @Override
    public void convert(@NonNull BaseDataBindingHolder<DB> baseDataBindingHolder, T data) {
        DB db = baseDataBindingHolder.getDataBinding();
        // Variable id 3 is set before bindItem, so the subclass hook sees a binding that already
        // holds this item.
        db.setVariable(3, data);
        //额外的bind操作
        bindItem(baseDataBindingHolder, db, data);
        // Applies pending binding changes now instead of on the next frame, so a reused row never
        // briefly shows its previous item.
        db.executePendingBindings();
    }
}
