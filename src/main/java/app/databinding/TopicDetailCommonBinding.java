/*
 * Binds a refreshable topic-detail list layout that has no binding expressions. The constructor
 * maps the layout, tags the root and schedules one pass; setVariable accepts a list view model
 * without binding it to any view; executeBindings only clears the dirty flags, so after the first
 * pass no bindings remain pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.common.vm.TopicDetailCommonListViewModel;

import androidx.databinding.DataBindingComponent;

public class TopicDetailCommonBinding extends RefreshRecyclerBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView has an id but no expressions, so it takes slot 1 after the refresh
        // layout in slot 0.
        sViewsWithIds.put(R.id.rv, 1);
    }
    public long mDirtyFlags = -1L;

    public TopicDetailCommonBinding(DataBindingComponent component, View view) {
        // Two slots, one each for the refresh layout and the RecyclerView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sViewsWithIds));
    }

    // Receives the views found in the layout so they can be handed to the super constructor
    private TopicDetailCommonBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Level 0 means no observable fields are watched, which is why onFieldChange returns
        // false.
        super(component, view, 0, (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        this.refreshLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value is enough, since executeBindings only clears the flags and never
            // tests them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
            // Returns true for id 5 so the caller sees the variable as accepted, while any other
            // id returns false.
            if (5 == variableId) {
                // the view model is accepted but not bound to any view of this layout
                TopicDetailCommonListViewModel commonListViewModel = (TopicDetailCommonListViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Clearing the flags makes hasPendingBindings return false; no view is updated because the
        // layout binds no values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
