/*
 * Abstract binding holder for a layout with a SmartRefreshLayout and a RecyclerView; the
 * constructor passes the binding component, root view and observable-field count to
 * ViewDataBinding and keeps both views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBinding2(Object _bindingComponent, View _root
            , int _localFieldCount, SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }


}
