/*
 * Abstract base for layouts that pair a pull-to-refresh container with a recycler view. It exposes
 * both as final fields once a subclass passes in the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView tv) {

        // Subclasses pass 0 here when they observe no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are assigned once and never change for the life of the binding.
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
