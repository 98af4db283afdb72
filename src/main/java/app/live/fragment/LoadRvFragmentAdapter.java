/*
 * Leaves item binding to its fragment: bindItem passes the holder, the item's binding and the item
 * straight to BaseLoadRvFragment.onBindItem, while l is only forwarded to BindingAdapter's
 * constructor.
 */
package app.live.fragment;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.base.BaseLoadRvFragment;

import e.z.a.g.adapter.BindingAdapter;

public class LoadRvFragmentAdapter extends BindingAdapter {
    public final BaseLoadRvFragment fragment;

    public LoadRvFragmentAdapter(BaseLoadRvFragment fragment, int l) {
        super(l);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(final BaseDataBindingHolder holder, final ViewDataBinding binding, final Object item) {
        fragment.onBindItem(holder, binding, item);
    }
}
