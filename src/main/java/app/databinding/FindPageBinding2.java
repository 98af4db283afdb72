/*
 * Concrete binding for a list page made of a refresh layout, a recycler view and a text view
 * inside a FrameLayout root. The public constructor collects the views into a four-slot array with
 * mapBindings. The private one casts them, hands the list views to RefreshListBinding2 and tags
 * the root with this binding. Nothing in the layout is bound to data, so the dirty-flag methods
 * only set and clear a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.find.vm.FindPageViewModel;

import androidx.databinding.DataBindingComponent;

public class FindPageBinding2 extends RefreshListBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, which is read as a FrameLayout below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv, 3);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2 before
     * any rebind.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout root;

    public FindPageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FindPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag((Object) null);
        // Stores this binding under the data-binding tag id on the root, so it can later be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        // Returns true for id 5 and false for any other id, which tells the caller whether the
        // variable belongs to this layout.
        if (5 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            FindPageViewModel viewModel = (FindPageViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {

        // Clears the pending bits under the lock so hasPendingBindings turns false. No view is
        // touched because no expression is bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
