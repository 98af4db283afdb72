/*
 * Data-binding adapter with no extra bind step that also opts into the library's load-more module.
 */
package e.z.a.g.adapter;

import androidx.databinding.ViewDataBinding;

public class BindingAdapter<T, DB extends ViewDataBinding> extends DefaultBindingAdapter<T, DB> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public BindingAdapter(int layoutViewId) {
        super(layoutViewId);
    }
}
