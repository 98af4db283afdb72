/*
 * Binding for a ConstraintLayout screen with backgrounds, a button and a RecyclerView that binds
 * no data. It maps six views, clears the root's tag and registers itself on the root, and
 * executeBindings only clears the dirty flags. setVariable recognises id 2 but keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import androidx.databinding.DataBindingComponent;
import app.live.dialog.AccostDialog;

public class ListLayoutBinding extends ConstraintBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to bindings slots 1 to 5; slot 0 is the root ConstraintLayout, found
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg1, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.bg2, 3);
        sViewsWithIds.put(R.id.btn, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }


    public ListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: barrier is slot
        // 2, bg1 slot 1, bg2 slot 3, btn slot 4, the root slot 0 and rv slot 5.
        super(bindingComponent, root, 0
                , (Barrier) bindings[2]
                , (View) bindings[1]
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[5]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // the variable is only type-checked, not stored
                AccostDialog click = (AccostDialog) variable;
                // Returning true tells the caller that id 2 belongs to this layout; a value of
                // another type throws ClassCastException in the cast above.
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound; clearing the flags is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
