/*
 * Maps the user-search layout into view fields: slot 0 is the root, and slots 1 to 4 come from ids
 * because no other view carries a binding tag. The flags follow the usual cycle: invalidateAll
 * sets 0x2 and executeBindings() clears them, so hasPendingBindings() turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.common.vm.SearchUserViewModel;

/**
 * Binding for the user-search screen; it has no binding expressions, so executeBindings() only clears flags.
 */
public class SearchUserBindingImpl extends SearchUserBinding {

    // views
    public final LinearLayout rootLayout;

    /**
     * All four views are found by id and placed in slots 1 to 4, after the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.search_bar, 1);
        viewIds.put(com.calrifen.live.R.id.search_et, 2);
        viewIds.put(com.calrifen.live.R.id.cancel, 3);
        viewIds.put(com.calrifen.live.R.id.rv, 4);
    }

    // dirty flag
    public long dirtyFlags = -1;

    public SearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }

    // receives the views mapped by the public constructor
    private SearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[1]
                , (EditText) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 5 and false for any other id; the cast throws unless the object is a
        // SearchUserViewModel or null.
        if (5 == variableId) {
            SearchUserViewModel viewModel = (SearchUserViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all this pass does; it keeps hasPendingBindings() reporting no pending changes
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
