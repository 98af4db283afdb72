/*
 * Binds a login layout with two edit fields and three clickable views to a PhonePwLoginViewModel.
 * dirtyFlags records what changed: 0x1 for the phone live data, 0x2 for the password live data,
 * 0x4 for a new view model and 0x8 for the constructor's full refresh. executeBindings snapshots
 * the flags and updates only the groups whose mask matches, re-registering observers on the two
 * live data objects so their changes return through onFieldChange. Typed text flows back through
 * phoneWatcher and passwordWatcher, and the three clicks run the view model's commands.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.PhonePwLoginViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

public class PhonePwLoginBinding2 extends PhonePwLoginBinding {

    /**
     * Ids go to slots 6 to 8; slots 0 to 5 hold the root and the tagged views cast in the
     * constructor, so mapBindings needs 9 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_view, 6);
        VIEW_IDS.put(R.id.view1, 7);
        VIEW_IDS.put(R.id.view2, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneWatcher = new PhonePwAccountTextListener(this);
    /**
     * Both watchers are created with this binding as owner and are attached once, in the 0x8 pass
     * of executeBindings.
     */
    public androidx.databinding.InverseBindingListener passwordWatcher = new PhonePwPasswordTextListener(this);
    // rebind checker
    public long dirtyFlags = -1L;

    public PhonePwLoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, VIEW_IDS));
    }

    private PhonePwLoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed field slots: 0 for phone and 1 for password, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2,
                (EditText) bindings[2],
                (EditText) bindings[1],
                (TitleView) bindings[6],
                (TextView) bindings[3],
                (androidx.appcompat.widget.AppCompatButton) bindings[4],
                (TextView) bindings[5],
                (View) bindings[7],
                (View) bindings[8]
        );
        // The inherited fields are already assigned by the super call, so their tags can be
        // cleared here; rootLayout is the one view this class stores itself.
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forgetPwdText.setTag(null);
        this.loginButton.setTag(null);
        this.registerText.setTag(null);
        // Tags the root view with this binding so the framework can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8 rather than all bits, but every mask checked in executeBindings() includes 0x8, so
            // the first pass refreshes everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pending update; this returns false only after executeBindings() has cleared
            // the flags.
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
            setViewModel((PhonePwLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PhonePwLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 reaches all three groups in executeBindings, since 0xd, 0xe and 0xc each contain
            // it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Phone changes set 0x1, which only the 0xd masks contain, so a phone update
                // re-reads phone without touching password or the commands.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Password changes set 0x2, found only in the 0xe masks; 0x1 and 0x2 never
                // overlap, so each live data is re-read independently.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field PhonePwLoginViewModel.phone
        MutableLiveData<String> viewModelPhone = null;
        // read viewModel.password.getValue
        String viewModelPasswordGetValue = null;
        // field PhonePwLoginViewModel.password
        MutableLiveData<String> viewModelPassword = null;
        // read viewModel.phone.getValue
        String viewModelPhoneGetValue = null;
        // read viewModel
        PhonePwLoginViewModel viewModel = this.viewModel;
        // read viewModel.registerCommand
        BindingCommand viewModelRegisterCommand = null;
        // read viewModel.forgotPasswordCommand
        BindingCommand viewModelForgotPasswordCommand = null;
        // read viewModel.loginCommand
        BindingCommand viewModelLoginCommand = null;

        // 0xf covers every bit, so this outer check skips work only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: a full refresh, a new view model or a phone change re-reads
            // the phone live data.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves the slot-0 observer to the current phone live data, or drops it when
                    // there is no view model.
                    updateLiveDataRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // 0xc = 0x8 | 0x4: commands are plain fields, not observed, so they are re-read only
            // on a full refresh or a new view model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerCommand
                        viewModelRegisterCommand = viewModel.registerCommand;
                        // read viewModel.forgotPasswordCommand
                        viewModelForgotPasswordCommand = viewModel.forgotPasswordCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2: the same pattern for the password live data in observer slot
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPasswordGetValue);
        }
        // 0x8 is set only by invalidateAll, so the watchers are installed once rather than on
        // every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model the commands stay null and are passed to ViewAdapter as null.
            ViewAdapter.onClickCommand(this.forgetPwdText, viewModelForgotPasswordCommand);
            ViewAdapter.onClickCommand(this.loginButton, viewModelLoginCommand);
            ViewAdapter.onClickCommand(this.registerText, viewModelRegisterCommand);
        }
    }
}
