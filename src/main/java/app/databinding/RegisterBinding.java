/*
 * Two-way data binding for the registration screen. The constructor maps twelve views, stores the
 * edit fields, clear icon, countdown view and register button, and calls invalidateAll.
 * executeBindings subscribes to four LiveData fields of RegisterViewModel (phone, loading, code,
 * password), copies their values into the edit texts, binds the send-code and register commands,
 * and starts the countdown when loading has a value. Each LiveData change comes back through
 * onFieldChange, which sets one dirty bit so only the matching view block runs again. Text typed
 * by the user flows back through the three InverseBindingListener objects, and clicks on the clear
 * icon go to _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.RegisterViewModel;
import com.calrifen.live.ui.view.CountDownTextView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RegisterBinding extends AbstractRegisterBinding implements ViewClickListener.ClickCallback {
    /**
     * Views found by id take slots 7 to 11 of the bindings array; slots 0 to 6 are filled by
     * mapBindings without an entry here.
     */
    public static final SparseIntArray viewIds;
    /**
     * These listeners are attached in executeBindings as: phoneCallback on phoneEdit,
     * passwordCallback on verifyCodeEdit, and codeCallback on passwordEdit. RegisterCodeCallback
     * reads passwordEdit and writes viewModel.code.
     */
    public InverseBindingListener phoneCallback = new RegisterNameWatcher(this);
    public InverseBindingListener passwordCallback = new RegisterCodeWatcher(this);
    public InverseBindingListener codeCallback = new RegisterCodeCallback(this);
    /**
     * Bit 1 is phone, 2 is loading, 4 is LiveData slot 2 (code), 8 is slot 3 (password), 16 is a
     * new view model and 32 is invalidateAll. Every mask in executeBindings includes 16 and 32.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_view, 7);
        viewIds.put(R.id.ll1, 8);
        viewIds.put(R.id.view1, 9);
        viewIds.put(R.id.view2, 10);
        viewIds.put(R.id.view3, 11);
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: seven tagged or root views plus the five id entries in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, viewIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 4 gives the base class four LiveData registration slots, numbered 0 to 3 as
        // used in executeBindings.
        super(bindingComponent, root, 4, (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[2],
                (LinearLayout) bindings[8], (ImageView) bindings[5], (TitleView) bindings[7],
                (CountDownTextView) bindings[3], (AppCompatButton) bindings[6], (View) bindings[9],
                (View) bindings[10], (View) bindings[11]);
        // mapBindings has already located these views, so their tags are cleared.
        this.phoneEdit.setTag(null);
        this.verifyCodeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon.setTag(null);
        this.sendCodeView.setTag(null);
        this.registerButton.setTag(null);
        // Built with callback id 1 and attached to clearIcon in executeBindings.
        this.clickListener = CommonUtil2.bindClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 5 is the view model; any other id is rejected with false.
        if (5 == variableId) {
            setViewModel((RegisterViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onPhoneChanged(MutableLiveData<String> phone, int fieldId) {
        // Only field id 0, meaning the LiveData value itself, marks the phone bit. Returning true
        // tells the base class a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 32. Every block in executeBindings tests a mask containing
            // 32, so the next pass refreshes all views and reattaches the watchers.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    public void setViewModel(RegisterViewModel viewModel) {
        // Setting bit 16 makes the next pass re-read every field from the new model and move the
        // LiveData registrations over to it.
        this.registerViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        // Notifies observers of property id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public final boolean onPasswordChanged(MutableLiveData<String> password, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateLiveDataRegistration: 0 phone, 1
        // loading, 2 code, 3 password. Case 2 goes through onPasswordChanged, which sets bit 4,
        // the bit whose block re-reads code.
        switch (localFieldId) {
            case 0:
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onLoadingChanged((SingleLiveEvent<Boolean>) object, fieldId);
            case 2:
                return onPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onCodeChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onLoadingChanged(SingleLiveEvent<Boolean> loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onCodeChanged(MutableLiveData<String> code, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving mid-pass sets new
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterViewModel viewModel = this.registerViewModel;
        String nameNum = null;
        Boolean loadingValue = null;
        BindingCommand sendCodeCommand = null;
        String codeNum = null;
        String passwordNum = null;
        BindingCommand registerCommand = null;
        // 63 covers all six bits, so nothing is read when the flags are empty.
        if ((dirtyFlags & 63) != 0) {
            // Example: a phone change leaves flags at 1. Then 1 & 49 is nonzero, while 1 & 50, 1 &
            // 48, 1 & 52 and 1 & 56 are all zero, so only this block and the verifyCodeEdit update
            // run.
            if ((dirtyFlags & 49) != 0) {
                LiveData<String> name = null;
                if (viewModel != null) {
                    name = viewModel.phone;
                }
                // With no view model, name stays null and the registration for slot 0 is replaced
                // by null, so the old model's phone is no longer observed.
                updateLiveDataRegistration(0, name);
                if (name != null) {
                    nameNum = name.getValue();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                }
            }
            // The commands are plain fields with no observer, so they are only re-read for a new
            // view model or after invalidateAll.
            if ((dirtyFlags & 48) != 0) {
                if (viewModel != null) {
                    sendCodeCommand = viewModel.sendCodeCommand;
                    registerCommand = viewModel.registerCommand;
                }
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData<String> code = null;
                if (viewModel != null) {
                    code = viewModel.code;
                }
                updateLiveDataRegistration(2, code);
                if (code != null) {
                    codeNum = code.getValue();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData<String> password = null;
                if (viewModel != null) {
                    password = viewModel.password;
                }
                updateLiveDataRegistration(3, password);
                if (password != null) {
                    passwordNum = password.getValue();
                }
            }
        }

        // The value of viewModel.password is written into phoneEdit.
        if ((dirtyFlags & 56) != 0) {
            //注册输入密码
            TextViewBindingAdapter.setText(this.phoneEdit, passwordNum);
        }
        // Bit 32 is set only by invalidateAll, so the watchers and the click listener are attached
        // once, not on every model change. The watchers read registerViewModel when called, so
        // they follow a later model.
        if ((dirtyFlags & 32) != 0) {
            //输入框的反向绑定监听及清除图标点击
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, null, null, null, this.passwordCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.codeCallback);
            this.clearIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 49) != 0) {
            // The value of viewModel.phone is written into verifyCodeEdit.
            TextViewBindingAdapter.setText(this.verifyCodeEdit, nameNum);
        }
        if ((dirtyFlags & 52) != 0) {
            //注册输入验证码
            TextViewBindingAdapter.setText(this.passwordEdit, codeNum);
        }
        if ((dirtyFlags & 48) != 0) {
            //发送验证码以及注册按钮的绑定
            ViewAdapter.onClickCommand(this.sendCodeView, sendCodeCommand);
            ViewAdapter.onClickCommand(this.registerButton, registerCommand);
        }
        if ((dirtyFlags & 50) != 0) {
            //加载事件有值时开始倒计时
            CountDownTextView countDownTextView = this.sendCodeView;
            // Any non-null value starts the countdown, Boolean.FALSE included; a null or missing
            // loading value leaves it untouched.
            if (loadingValue != null) {
                countDownTextView.start();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        RegisterViewModel viewModel = this.registerViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.togglePasswordVisibility(view);
        }
    }
}
