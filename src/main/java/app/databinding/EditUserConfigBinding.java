/*
 * Data binding for the edit-user-config layout, built on TitleListBinding with a title view and a
 * RecyclerView. The constructor maps the inflated views into a three-slot array, keeps the root
 * layout and tags the root with this binding. No LiveData is observed, so no field change ever
 * marks it dirty. executeBindings only takes and clears the dirty flags and pushes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.EditUserConfigViewModel;
import com.calrifen.live.ui.view.TitleView;

public class EditUserConfigBinding extends TitleListBinding {

    /**
     * Gives the title view slot 1 and the RecyclerView slot 2 of the array mapBindings fills; slot
     * 0 is the root layout.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the first executeBindings sees everything as dirty even before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_view, 1);
        viewIds.put(R.id.rv, 2);
    }

    public EditUserConfigBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root layout, title view and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIds));
    }

    private EditUserConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means the base class keeps no LiveData registrations for this binding.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TitleView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 5 is accepted and reported as set, but the value is not kept, so
        // executeBindings has nothing to read from it.
        if (5 == variableId) {
            EditUserConfigViewModel viewModel = (EditUserConfigViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial all-ones value becomes the single "rebind
            // everything" bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during a pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
