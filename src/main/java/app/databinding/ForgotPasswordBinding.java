/*
 * Binds a forgot-password screen's four edit texts, countdown view and submit button to a
 * ForgotPasswordViewModel. Five LiveData fields of the view model are observed; a change of any of
 * them sets one bit in mDirtyFlags through onFieldChange, while setViewModel and invalidateAll set
 * higher bits. executeBindings then takes and clears the flags under the lock and refreshes only
 * the views whose mask intersects them. Four InverseBindingListener objects are attached as text
 * watchers on the first full pass, and the view model's two commands become click handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.ForgotPasswordViewModel;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;
import com.calrifen.live.util.listener.SingleLiveEvent;

public class ForgotPasswordBinding extends ForgotPasswordBaseBinding  {

    /**
     * Slots for views found by layout id rather than by binding tag; slots 0 to 6 are filled from
     * binding tags by mapBindings.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_view, 7);
        sViewIds.put(R.id.ll1, 8);
        sViewIds.put(R.id.view1, 9);
        sViewIds.put(R.id.view2, 10);
        sViewIds.put(R.id.view3, 11);
        sViewIds.put(R.id.view4, 12);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it. Bits: 0x1 phoneNumber, 0x2 loading, 0x4 verifyCode, 0x8
     * confirmPassword, 0x10 password, 0x20 viewModel, 0x40 full pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once per binding and handed to setTextWatcher only when bit 0x40 is dirty, so later
     * passes reuse these same objects.
     */
    public androidx.databinding.InverseBindingListener confirmCallback = new ForgotPasswordTextListener(this);
    public androidx.databinding.InverseBindingListener passwordCallback = new ForgotPasswordAccountWatcher(this);
    public androidx.databinding.InverseBindingListener phoneCallback = new ForgotPasswordCodeWatcher(this);
    public androidx.databinding.InverseBindingListener codeCallback = new ForgotPasswordTextWatcher(this);

    public ForgotPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        // 13 is the size of the bindings array: slots 0 to 12, the highest being the last id put
        // into sViewIds.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 13, sViewIds));
    }
    private ForgotPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 5 is the number of observed LiveData fields, matching local field ids 0 to 4 routed in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2], (android.widget.LinearLayout) bindings[8], (com.calrifen.live.ui.view.TitleView) bindings[7]
            , (com.calrifen.live.ui.view.CountDownTextView) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[6], (android.view.View) bindings[9]
            , (android.view.View) bindings[10], (android.view.View) bindings[11], (android.view.View) bindings[12]
            );
        // mapBindings found these views by their binding tags; the tags are cleared once the views
        // are held in fields.
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmEdit.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.countDownView.setTag(null);
        this.submitButton.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first pass with only bit 0x40, which reads every field and attaches the text
        // watchers.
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
            // Only 0x40 is set, yet every mask tested in executeBindings contains 0x40, so this
            // one bit refreshes everything.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    // Sets a layout variable by its id.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 5 returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Routes a change of an observed LiveData to its dirty flag.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids must match the slots passed to updateLiveDataRegistration(0..4, ...) in the rebind; the observed
        // fields there are phoneNumber, loading, verifyCode, confirmPassword and password, in that
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeEventData((SingleLiveEvent<Boolean>) object, fieldId);
            case 2 :
                return onChangeHintData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCountData((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeInputData((MutableLiveData<String>) object, fieldId);
        }
        // An unknown local field id returns false, so no rebind is scheduled for it.
        return false;
    }
    /**
     * Handles local field 0. A LiveData change arrives with fieldId 0, so bit 0x1 is marked and
     * true is returned, which makes the base class schedule a rebind; any other fieldId is
     * ignored.
     */
    public final boolean onChangeTitleData(MutableLiveData<String> TitleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local field 1, marking bit 0x2.
     */
    public final boolean onChangeEventData(SingleLiveEvent<Boolean> EventData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local field 2, marking bit 0x4.
     */
    public final boolean onChangeHintData(MutableLiveData<String> HintData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local field 3, marking bit 0x8.
     */
    public final boolean onChangeCountData(MutableLiveData<String> CountData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local field 4, marking bit 0x10.
     */
    public final boolean onChangeInputData(MutableLiveData<String> InputData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    // Pushes the dirty view-model values into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass sees a single view model even if setViewModel runs
        // meanwhile.
        ForgotPasswordViewModel viewModel = this.viewModel;
        String viewModelPhoneNumberGetValue = null;
        BindingCommand viewModelResetPasswordCommand = null;
        BindingCommand viewModelSendCodeCommand = null;
        Boolean viewModelLoadingGetValue = null;
        String viewModelVerifyCodeGetValue = null;
        String viewModelConfirmPasswordGetValue = null;
        String viewModelPasswordGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Each read block tests its own LiveData bit plus 0x20 and 0x40. After setViewModel
            // the snapshot is 0x20, and 0x61 & 0x20 is nonzero, so phoneNumber is read again and
            // registered for the new view model.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // Registering null drops observation of the previous LiveData in slot 0; the slot
                // number must match the case in onFieldChange.
                updateLiveDataRegistration(0, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            // The commands are plain fields, not observed, so they are read again only when the
            // view model is replaced or on a full pass.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelResetPasswordCommand = viewModel.resetPasswordCommand;
                viewModelSendCodeCommand = viewModel.sendCodeCommand;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Slot 1 is registered the same way as slot 0 and must match onFieldChange.
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> viewModelVerifyCode = null;
                if (viewModel != null) {
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                updateLiveDataRegistration(2, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateLiveDataRegistration(3, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        // All writes come after all reads; a missing view model or an empty LiveData reaches
        // setText as null text. setText skips text equal to what the view already shows, so
        // echoing a typed value back leaves the cursor in place.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelConfirmPasswordGetValue);
        }
        // Watchers are added only on a full pass; setViewModel alone does not add them again.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, confirmCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, passwordCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, phoneCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, codeCallback);
        }
        // If only password changes, the snapshot is 0x10, so of the setText calls only this
        // 0x70-gated one runs.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEdit, viewModelVerifyCodeGetValue);
        }
        // Click handlers are bound again on a new view model or a full pass; a null command is
        // passed to ViewAdapter.onClickCommand as it is.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.countDownView, viewModelSendCodeCommand);
            ViewAdapter.onClickCommand(this.submitButton, viewModelResetPasswordCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The countdown starts whenever loading holds any non-null value, true or false; a
            // null value leaves the view untouched.
            if (viewModelLoadingGetValue != null) {
                this.countDownView.start();
            }
        }
    }

    /**
     * Stores the view model in the base class field and marks 0x20, so the next pass reads and
     * registers every LiveData and command again. It then notifies listeners of variable id 5 and
     * schedules the rebind.
     */
    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
