/*
 * Binding for a gift-income list row whose layout has no bound expressions: only the root
 * ConstraintLayout is mapped, and no view is ever written to. It still keeps the dirty-flag
 * protocol, so hasPendingBindings behaves like other bindings, with executeBindings simply
 * clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.module.usercenter.vm.income.GiftInComeViewHolder;

import e.z.a.g.adapter.BindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GiftIncomeItemBinding extends EmptyBaseBinding {
    /**
     * Null means there are no extra id-mapped views, so mapBindings fills a one-slot array holding
     * just the root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public GiftIncomeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sViewsWithIds));
    }

    private GiftIncomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // these variables are accepted but not bound to any view; only their types are checked
        if (5 == variableId) {
            GiftInComeViewHolder viewHolder = (GiftInComeViewHolder) variable;
        } else if (4 == variableId) {
            BindingAdapter adapter = (BindingAdapter) variable;
        } else if (1 == variableId) {
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) variable;
        } else {
            // Any other id reports false. A value of the wrong type for ids 5, 4 or 1 throws
            // ClassCastException from the cast above.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock so that hasPendingBindings reports false after a
        // pass; no view is updated.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
