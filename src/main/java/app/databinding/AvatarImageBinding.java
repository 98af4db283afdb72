/*
 * Binds an avatar layout whose only mapped view is the tagged image view at index 0. There are no
 * variables and no observed fields, so the dirty-flag cycle runs but never changes a view. The
 * constructor finds the views, registers the binding on the root view and schedules one pass of
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class AvatarImageBinding extends SimpleBinding  {

    /**
     * A null table means mapBindings finds only views carrying binding tags, and none are located
     * by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.calrifen.live.ui.view.AlikeScaleImageView imageView;

    public AvatarImageBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for a one-slot array, which holds the tagged image view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sViewsWithIds));
    }
    private AvatarImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (com.calrifen.live.ui.view.AlikeScaleImageView) bindings[0];
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the single 0x1 flag and schedules the first
        // rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as handled while storing nothing, so setting any variable has
        // no effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them under the lock, which makes hasPendingBindings false
        // afterwards, but no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
