/*
 * Abstract binding for a pull-to-refresh list layout that keeps the SmartRefreshLayout for
 * callers. The constructor hands the binding component, root view and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(Object bindingComponent, View view, int fieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, fieldCount);
        this.refreshLayout = smartRefreshLayout;
    }
}
