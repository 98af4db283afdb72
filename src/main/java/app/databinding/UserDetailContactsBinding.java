/*
 * Binds the user-detail contacts page: it maps a NestedScrollView root and nine views with ids,
 * then passes the buttons and text views to UserContactsBaseBinding. No expression is bound, so
 * executeBindings() just clears the flags and setVariable() only checks the view model's type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.UserDetailContactsPageViewModel;

public class UserDetailContactsBinding extends UserContactsBaseBinding {

    public static final SparseIntArray includes = new SparseIntArray();
    static {
        // Slots 1 to 9 follow these ids. The constructor below reads them in the base
        // constructor's order, so a change on one side needs the same change on the other.
        includes.put(R.id.qq_key, 1);
        includes.put(R.id.qq_val, 2);
        includes.put(R.id.wx_key, 3);
        includes.put(R.id.wx_val, 4);
        includes.put(R.id.phone_key, 5);
        includes.put(R.id.phone_val, 6);
        includes.put(R.id.buy_qq_btn, 7);
        includes.put(R.id.buy_wx_btn, 8);
        includes.put(R.id.buy_phone_btn, 9);
    }
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;
    public UserDetailContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the nine ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes));
    }

    // The layout's views are mapped once, before they are handed to the superclass.
    private UserDetailContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects buyPhone, buyQq and buyWx first, so slots 9, 7 and 8 come
        // before the key/value pairs 5 and 6, 1 and 2, and 3 and 4.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[9], (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.scrollView = (NestedScrollView) bindings[0];
        // Only the root carries a binding tag; the other views are found by id.
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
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
        if (5 == variableId) {
            // the layout binds nothing to the view model, only its type is checked
            UserDetailContactsPageViewModel viewModel = (UserDetailContactsPageViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
