/*
 * Binds the phone login screen to PhoneLoginViewModel. Two-way text binding connects etPhone and
 * etCode to the view model's phone and code LiveData, and five views forward clicks to the view
 * model's commands. A LiveData observed in slot 0 starts the countdown view. Observers,
 * setViewModel and invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes those flags and refreshes only the views whose bit masks intersect
 * them. The inverse listeners carry edits from the text fields back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.PhoneLoginViewModel;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

public class PhoneLoginBinding2 extends PhoneLoginBinding   {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Untagged views are located by id into binding slots 8 to 12, after the tagged views,
        // which occupy slots 0 to 7.
        sViewsWithIds.put(R.id.player_view, 8);
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.center_hint, 10);
        sViewsWithIds.put(R.id.wx_login_iv, 11);
        sViewsWithIds.put(R.id.wx_login_tv, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View overlayView;
    // inverse binding listeners of the two text fields
    public InverseBindingListener phoneTextWatcher = new PhoneLoginTextListener(this);
    public InverseBindingListener codeTextWatcher = new PhoneLoginPasswordListener(this);

    public PhoneLoginBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover the 8 tagged views and the 5 views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sViewsWithIds));
    }
    private PhoneLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves the LiveData observer slots 0, 1 and 2 that executeBindings
        // registers and that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.calrifen.live.ui.view.LoginPlayerView) bindings[8]
            , (com.calrifen.live.ui.view.TitleView) bindings[9]
            , (com.calrifen.live.ui.view.CountDownTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags on these views once they have been captured into fields.
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[7];
        this.overlayView.setTag(null);
        this.countDownView.setTag(null);
        this.tvLoginHint.setTag(null);
        this.btnLogin.setTag(null);
        this.tvRegister.setTag(null);
        // Stores this binding on the root under the data-binding id, so the binding can be looked
        // up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is set only here. Every mask in executeBindings includes it, so a full
                // invalidation re-reads every value and also attaches the text watchers.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Id 5 is the variable id this binding uses for the view model, and it also passes 5 to
        // notifyPropertyChanged. Any other id returns false.
        if (5 == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is the LiveData
        // feeding the countdown, 1 is phone and 2 is code.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginEvent((com.calrifen.live.util.listener.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoginEvent(com.calrifen.live.util.listener.SingleLiveEvent<java.lang.Boolean> loginEvent, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> phoneData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> codeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(PhoneLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is included in every view-model mask, so a new view model causes all
            // values, commands and registrations to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it, so several setter calls made together
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and resets them under the lock. A change that arrives during this
        // pass sets fresh bits, and those bits trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PhoneLoginViewModel viewModel = this.viewModel;
        // viewModel.loginEvent.getValue()
        java.lang.Boolean viewModelLoginEventGetValue = null;
        // viewModel.registerCommand
        BindingCommand viewModelRegisterCommand = null;
        // viewModel.sendCodeCommand
        BindingCommand viewModelSendCodeCommand = null;
        // viewModel.wechatLoginCommand
        BindingCommand viewModelWechatLoginCommand = null;
        // viewModel.forgotPasswordCommand
        BindingCommand viewModelForgotPasswordCommand = null;
        // viewModel.loginCommand
        BindingCommand viewModelLoginCommand = null;
        // viewModel.phone.getValue()
        java.lang.String viewModelPhoneGetValue = null;
        // viewModel.code.getValue()
        java.lang.String viewModelCodeGetValue = null;

        // 0x1f is the union of all five flags. When none of them is set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is flags 0, 3 and 4. For example, a change in slot 0 alone (0x1) re-reads only
            // this value and leaves the commands and text fields untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.loginEvent
                LiveData<java.lang.Boolean> viewModelLoginEvent = null;
                if (viewModel != null) {
                    viewModelLoginEvent = viewModel.loading;
                }
                // Moves observer slot 0 to the current LiveData. Passing null, which happens when
                // there is no view model, removes the previous observer.
                updateLiveDataRegistration(0, viewModelLoginEvent);
                if (viewModelLoginEvent != null) {
                    viewModelLoginEventGetValue = viewModelLoginEvent.getValue();
                }
            }
            // Commands are plain fields, not observed ones, so they are re-read only when the view
            // model is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    viewModelRegisterCommand = viewModel.registerCommand;
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    viewModelWechatLoginCommand = viewModel.wechatLoginCommand;
                    viewModelForgotPasswordCommand = viewModel.forgotPasswordCommand;
                    viewModelLoginCommand = viewModel.loginCommand;
            }
            // 0x1a is flags 1, 3 and 4. A change in phone (0x2) reaches this block but not the
            // code block, which uses mask 0x1c.
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel.phone
                LiveData<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.code
                LiveData<java.lang.String> viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                }
                updateLiveDataRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
            }
        }
        // With no view model, viewModelPhoneGetValue stays null and is written to etPhone as the
        // field's text.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation. The watchers stay attached afterwards, so later
            // passes do not add them again.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, codeTextWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When the view model is null, every command is passed as null.
            ViewAdapter.onClickCommand(this.overlayView, viewModelWechatLoginCommand);
            ViewAdapter.onClickCommand(this.countDownView, viewModelSendCodeCommand);
            ViewAdapter.onClickCommand(this.tvLoginHint, viewModelForgotPasswordCommand);
            ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginCommand);
            ViewAdapter.onClickCommand(this.tvRegister, viewModelRegisterCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // any posted event value starts the countdown
            if (viewModelLoginEventGetValue != null) {
                // The value is only null-checked, so a posted false also starts the countdown.
                this.countDownView.start();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginEvent
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
