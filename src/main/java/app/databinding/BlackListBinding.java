/*
 * Binding for a black list screen made of a title view, a refresh layout and a recycler view
 * inside a root linear layout. It binds no data. setVariable accepts id 5 as long as the value
 * casts to BlackListViewModel, and executeBindings only takes and clears the dirty flags, so the
 * views are driven from code through the fields it exposes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.BlackListViewModel;
import com.calrifen.live.ui.view.TitleView;

import androidx.databinding.DataBindingComponent;

public class BlackListBinding extends RefreshListBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        // Slots 1 to 3 are found by id; slot 0 is the root, whose layout tag the constructor
        // clears.
        sViewsWithIds.put(R.id.rv, 3);
    }

    public BlackListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds));
    }

    private BlackListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], (TitleView) bindings[1]);
        // All bits set until invalidateAll() resets the flags to the rebind bit.
        mDirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                // the view model is not bound in this layout, only its type is checked
                BlackListViewModel viewModel = (BlackListViewModel) value;
                break;
            default:
                variableSet = false;
                break;
        }
        // True tells the caller the variable was accepted even though nothing is stored.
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
            // Bit 2 marks a full rebind; hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock ends the pending state reported by
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
