package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class BackTitleBinding extends ButtonBaseBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv1, 1);
        sViewIds.put(R.id.tv1, 2);
        sViewIds.put(R.id.back, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public long mDirtyFlags = -1L;

    public BackTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 4, sViewIds));
    }
    private BackTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 0 local fields: this layout observes no LiveData.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3], (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 exists here; setting it just makes hasPendingBindings() report dirty until the first,
            // empty rebind clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // This layout has no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, so callers setting a variable here never see a rejection.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // There are no views to update; the rebind only resets the dirty state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
