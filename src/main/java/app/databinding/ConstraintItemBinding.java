/*
 * Binds a layout whose only mapped view is the root ConstraintLayout and which has no variables or
 * observables. It keeps the dirty-flag protocol, so hasPendingBindings() reports work after
 * invalidateAll() and none after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ConstraintItemBinding extends EmptyBindingBase {

    public static final SparseIntArray includes = null;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public ConstraintItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and null includes, so index 0, the root, is the only mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes));
    }

    // The layout's views are mapped once, before they are handed to the superclass.
    private ConstraintItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; onFieldChange() accordingly reports no change.
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
            // This is the single "everything" bit for a layout with no variables; hasPendingBindings() then reports
            // pending work until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
