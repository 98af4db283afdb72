/*
 * Abstract binding base storing a SmartRefreshLayout and a RecyclerView as final fields for
 * subclasses. The constructor forwards the component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.ui.view.TitleView;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBindingBase(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout,
                                  RecyclerView recyclerView, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
