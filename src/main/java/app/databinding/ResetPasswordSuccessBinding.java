/*
 * Wires the confirm button of the reset-password success screen so that a click calls finish on
 * the current view model. Bit 0x2 from invalidateAll attaches the click listener during
 * executeBindings. Bit 0x1 from setViewModel only stores the model and notifies, because the
 * listener looks the model up at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseViewModel;
import com.calrifen.live.module.login.vm.ResetPasswordSuccessViewModel;

import app.databinding.listener.ViewClickListener;

import common.util.CommonUtil2;

public class ResetPasswordSuccessBinding extends ResetPasswordSuccessBaseBinding implements ViewClickListener.ClickCallback {

    public static final SparseIntArray idMap;
    static {
        idMap  = new SparseIntArray();
        // The image and text views have ids but no binding tag, so they are found by id into slots
        // 2 and 3.
        idMap.put(R.id.iv1, 2);
        idMap.put(R.id.tv1, 3);
    }
    public long dirtyFlags  = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener confirmClickListener;

    public ResetPasswordSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the confirm button, and 2 and 3 the image and text
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, idMap));
    }

    private ResetPasswordSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (AppCompatButton) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        // tags the root view with this binding and builds the listener for callback id 1
        confirmClickListener = CommonUtil2.bindClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; other ids return false.
        if (5 == variableId) {
            setViewModel((ResetPasswordSuccessViewModel) variable);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(ResetPasswordSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // No view depends on the model's contents, so the rebind after this sets no listener; the
        // new model still takes effect on the next click.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResetPasswordSuccessViewModel viewModel = this.viewModel;
        // Only a full invalidation sets the listener, so it is attached once, in the pass after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field at click time, so with no model yet a click does nothing. sourceId is
        // not checked because 1 is the only callback id created.
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.finish();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
