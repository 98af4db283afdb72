/*
 * Base for pull-to-refresh list pages. A subclass passes in its SmartRefreshLayout, RecyclerView,
 * title text and title layout after mapping them. The refresh layout, the list (from rv) and the
 * title layout are exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout titleLayout;


    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView titleView, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = rv;
        this.titleLayout = titleLayout;
    }
}
