/*
 * Binding for a ranking header layout with no variables and no observed fields: it only locates
 * seventeen child views by id and hands them to its superclass. setVariable returns true for any
 * id without storing anything, onFieldChange always returns false, and executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class SeatGridBinding extends app.databinding.HeadRankIntimateViewBinding  {

    /**
     * Every child view is found by id, at slots 1 to 17; slot 0 is the root, found through its
     * tag.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.head_top_bg, 1);
        sViewIds.put(R.id.seat, 2);
        sViewIds.put(R.id.user_2_2_avatar, 3);
        sViewIds.put(R.id.user_2_1_avatar, 4);
        sViewIds.put(R.id.user_name_2_1_name, 5);
        sViewIds.put(R.id.user_name_2_2_name, 6);
        sViewIds.put(R.id.user_1_2_avatar, 7);
        sViewIds.put(R.id.user_1_1_avatar, 8);
        sViewIds.put(R.id.user_name_1_1_name, 9);
        sViewIds.put(R.id.user_name_1_2_name, 10);
        sViewIds.put(R.id.user_3_2_avatar, 11);
        sViewIds.put(R.id.user_3_1_avatar, 12);
        sViewIds.put(R.id.user_name_3_1_name, 13);
        sViewIds.put(R.id.user_name_3_2_name, 14);
        sViewIds.put(R.id.rank_2_intimate_val, 15);
        sViewIds.put(R.id.rank_1_intimate_val, 16);
        sViewIds.put(R.id.rank_3_intimate_val, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public SeatGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 18: the root plus the 17 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sViewIds));
    }
    private SeatGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from the slot order, so the indices are not
        // sequential; for example the second argument is slot 16, the view with id
        // rank_1_intimate_val, and a wrong index would give a field the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the root with this binding lets the binding be retrieved later from the view.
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
            // Bit 0 is this binding's only flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

            // Returns true for every id, including ids this layout does not declare, and stores
            // nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing to push into views; the flag is still cleared so hasPendingBindings() reports no pending changes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
