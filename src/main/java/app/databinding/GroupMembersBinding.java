/*
 * Binds a refresh-list layout: the root SmartRefreshLayout and the RecyclerView with id rv are
 * mapped and handed to RefreshListBinding. Nothing is bound to data, so executeBindings() only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.GroupMembersPageViewModel;

public class GroupMembersBinding extends RefreshListBinding {

    public static final SparseIntArray includes = new SparseIntArray();
    static {
        // rv goes to slot 1; slot 0 is the root.
        includes.put(R.id.rv, 1);
    }
    public long mDirtyFlags = -1L;

    public GroupMembersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, for the root and rv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes));
    }

    // The layout's views are mapped once, before they are handed to the superclass.
    private GroupMembersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // Only the root carried a binding tag to clear; rv is found by its id.
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single refresh bit; with nothing bound, it only keeps hasPendingBindings() true
            // until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException, while null is accepted.
        if (5 == variableId) {
            // the layout binds nothing to the view model, only its type is checked
            GroupMembersPageViewModel viewModel = (GroupMembersPageViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
