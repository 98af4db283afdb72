/*
 * Abstract base that keeps the refresh layout and the list view of a refreshable list layout for
 * its subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBindingBase2 extends ViewDataBinding {

    // view holders
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The title view argument is accepted but not stored, so only refreshLayout and recyclerView
     * are reachable through this class.
     */
    public RefreshListBindingBase2(Object bindingComponent, View root, int localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.calrifen.live.ui.view.TitleView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
