/*
 * Concrete data-binding adapter with an empty extra bind step, so rows only get the item that the
 * base class sets and flushes.
 */
package e.z.a.g.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class DefaultBindingAdapter<T, DB extends ViewDataBinding> extends BaseDataBindingAdapter<T, DB> {
    public DefaultBindingAdapter(int layoutViewId) {
        super(layoutViewId);
    }

    @Override
    public void bindItem(BaseDataBindingHolder<DB> baseDataBindingHolder, DB dataBind, T model) {
    }
}
