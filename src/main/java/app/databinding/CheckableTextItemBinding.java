/*
 * Binds a checkable text row: setName stores a string, sets dirty bit 0 and requests a rebind, and
 * executeBindings writes that string into the label. The check image has no binding and is only
 * located by id. No fields are observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class CheckableTextItemBinding extends app.databinding.CheckableItemBindingBase  {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Only the check image is found by id; slot 0 (root) and slot 1 (label) are found through
        // their tags.
        sViewIds.put(R.id.check, 2);
    }
    // views
    public final android.widget.RelativeLayout root;

    public CheckableTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 3: root, label and check image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewIds));
    }
    private CheckableTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since the name is a plain string.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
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
            // Bit 1 alone still passes the 0x3 test, so a full invalidation rewrites the label.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setName(String Name) {
        this.name = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.name;
        // Example: setName("Ann") sets 0x1, which passes 0x3, and the label shows Ann on the next
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
