/*
 * Abstract ViewDataBinding base that forwards only the binding component, root view and
 * observed-field count to the library constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    public RefreshListBinding4(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshListLayout, RecyclerView recyclerView) {

        super(bindingComponent, root,
                localFieldCount);
    }
}
