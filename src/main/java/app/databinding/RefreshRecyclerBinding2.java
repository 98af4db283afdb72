/*
 * Abstract base for a pull-to-refresh list binding; it keeps the SmartRefreshLayout for subclasses
 * and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding2 extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    /**
     * The RecyclerView argument is accepted but not stored in a field of this class.
     */
    public RefreshRecyclerBinding2(Object component, View view, int level, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(component, view, level);
        this.refreshLayout = smartRefreshLayout;
    }
}
