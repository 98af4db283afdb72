/*
 * Binds a layout holding one text input and one button to an AccountLogoffStepOneViewModel.
 * Changes are recorded as bits in dirtyFlags: 0x1 when passwordLiveData changes, 0x2 when a new
 * view model is set, 0x4 for the full refresh the constructor requests. executeBindings snapshots
 * and clears the flags, copies the live data value into accountInput, and on the first pass
 * attaches the text watcher and click listener. Typing flows back through inputWatcher, and a
 * click calls checkPassword on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.databinding.listener.ViewClickListener;
import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepOneViewModel;
import com.calrifen.live.ui.view.TitleView;
import common.util.CommonUtil2;

public class AccountLogoffStepOneBinding extends AccountLogoffStepOneBindingBase
        implements ViewClickListener.ClickCallback {

    /**
     * Only title_view needs an id entry, at slot 3; slots 0 to 2 hold the root, the input and the
     * button, as the constructor's casts show.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_view, 3);
    }
    // views
    public final LinearLayout rootLayout;
    public final EditText accountInput;
    public final AppCompatButton logoffButton;
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputWatcher = new AccountLogoffStepOneTextListener(this);
    // rebind checker
    public long dirtyFlags = -1L;

    public AccountLogoffStepOneBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEW_IDS));
    }

    private AccountLogoffStepOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TitleView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountInput = (EditText) bindings[1];
        this.accountInput.setTag(null);
        this.logoffButton = (AppCompatButton) bindings[2];
        this.logoffButton.setTag(null);
        // also tags the root view with this binding
        mCallback1 = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Must come after mCallback1 is created, since the first executeBindings pass attaches it
        // to the button.
        invalidateAll();
    }

    public static EditText getAccountInput(AccountLogoffStepOneBinding binding) {
        return binding.accountInput;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x4 alone is enough because both masks in
            // executeBindings include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((AccountLogoffStepOneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AccountLogoffStepOneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAccount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelAccount(MutableLiveData<String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving during the pass sets fresh
            // bits that are kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field AccountLogoffStepOneViewModel.passwordLiveData
        MutableLiveData<String> viewModelPasswordLiveData = null;
        // read viewModel.passwordLiveData.getValue
        String viewModelPasswordGetValue = null;
        // read viewModel
        AccountLogoffStepOneViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any change re-reads the value: e.g. a new view model set
        // after construction leaves 0x6, which enters here and also passes the 0x4 check below.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordLiveData
                        viewModelPasswordLiveData = viewModel.passwordLiveData;
                    }
                    // Moves the slot-0 observer to the current live data, or drops it when there
                    // is no view model, in which case the input gets null text.
                    updateLiveDataRegistration(0, viewModelPasswordLiveData);


                if (viewModelPasswordLiveData != null) {
                    // read viewModel.passwordLiveData.getValue()
                    viewModelPasswordGetValue = viewModelPasswordLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, viewModelPasswordGetValue);
        }
        // Only the constructor's full refresh sets 0x4, so the watcher and click listener are
        // attached once, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, inputWatcher);
            this.logoffButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        AccountLogoffStepOneViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The view model is read at click time, so a click before setViewModel, or after it is
            // set to null, does nothing.
            viewModel.checkPassword();
        }
    }
}
