/*
 * Binds a question-and-answer selection screen whose layout has a title view and a RecyclerView
 * but no bound expressions. The views are located once in the constructor and handed to the base
 * class. Dirty bits are kept only so that hasPendingBindings and executeBindings follow the usual
 * protocol, and a pass just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.SelectQAViewModel;
import com.calrifen.live.ui.view.TitleView;

public class SelectQABinding extends BaseRecyclerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        // Both views are found by id: the title view into slot 1 and the list into slot 2.
        sViewsWithIds.put(R.id.rv, 2);
    }
    public long dirtyFlags  = -1L;
    public final LinearLayout rootLayout;

    public SelectQABinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, with slot 0 being the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private SelectQABinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TitleView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is accepted and returns true; other ids return false.
        if (5 == variableId) {
            // the layout binds nothing from the view model; only the type is checked
            SelectQAViewModel viewModel = (SelectQAViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Once the pass after construction has run, hasPendingBindings reports false until
            // invalidateAll runs again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no view depends on them.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
