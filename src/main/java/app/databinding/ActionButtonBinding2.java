/*
 * Binds one item's title and click command to a button inside a LinearLayout root. setViewModel or
 * invalidateAll set a bit in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, and when either is set it copies the item's
 * current title and command onto the button. Edits to the item's fields after that pass reach the
 * button only through another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.home.callback.HomeBindingItem;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a HomeBindingItem's title and command to one button. Flags are 0x1 for view model set and
 * 0x2 for full rebind. Nothing is observed, so the local field count is 0 and onFieldChange(int, Object, int)
 * always returns false.
 */
public class ActionButtonBinding2 extends ActionButtonBinding  {

    /**
     * Null because neither view is found by id alone; mapBindings locates both through the tags
     * the layout puts on them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass can run.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds = null;
    }

    public ActionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: index 0 is the root LinearLayout and index 1 is the
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private ActionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings, which leaves the tag slot free.
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted. A value that is not a HomeBindingItem makes the cast throw
        // ClassCastException, and any other id returns false without changing anything.
        if (6 == variableId) {
            setViewModel((HomeBindingItem) variable);
        }
        else {
            variableSet = false;
        }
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
            // Plain assignment rather than OR: any pending 0x1 is replaced, and 0x2 alone is
            // enough to hit the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(HomeBindingItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the same lock means a setViewModel during this
            // pass raises fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeBindingItem viewModel = this.mViewModel;
        // Either bit triggers the writes. Example: after setViewModel(null) the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so a null title and a null command are pushed to the button.
        long viewModelDirty = dirtyFlags & 0x3L;
        String viewModelTitle = null;
        BindingCommand viewModelCommand;
        if (viewModelDirty != 0 && viewModel != null) {
            viewModelTitle = viewModel.title;
            viewModelCommand = viewModel.command;
        } else {
            viewModelCommand = null;
        }
        if (viewModelDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelTitle);
            ViewAdapter.onClickCommand(this.actionButton, viewModelCommand);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
