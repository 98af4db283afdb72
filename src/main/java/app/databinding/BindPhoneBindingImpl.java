/*
 * Binds a phone-binding screen's view model to its views. Three EditTexts mirror LiveData strings,
 * two views run BindingCommands, and a CountDownTextView starts when the send-code event holds a
 * value. Each LiveData watcher, setViewModel and invalidateAll ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views whose bits are set. Text typed into the fields is reported through the
 * InverseBindingListener fields, which the first full bind installs as text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.setting.BindPhoneViewModel;
import com.calrifen.live.ui.view.CountDownTextView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;
import com.calrifen.live.util.listener.SingleLiveEvent;

import common.util.CommonUtil2;
import app.databinding.listener.ViewClickListener;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BindPhoneBindingImpl extends BindPhoneBindingBase implements ViewClickListener.ClickCallback {
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slot 0 is the root and slots 1 to 6 are tagged views, so these start at 7 and the array
     * holds 12 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.view3, 11);
    }

    /**
     * Each inverse listener is attached to one EditText in executeBindings under bit 0x20: this
     * one to phoneEdit, the next to codeEdit and the third to passwordEdit.
     */
    public InverseBindingListener titleTextCallback = new PhoneFieldListener(this);
    public InverseBindingListener phoneTextCallback = new CodeFieldListener(this);
    public InverseBindingListener codeTextCallback = new BindPhoneBinding(this);
    /**
     * Bit layout: 0x1 phoneLiveData, 0x2 codeSentEvent, 0x4 verifyCodeLiveData and 0x8
     * passwordLiveData (local fields 0 to 3), 0x10 the viewModel variable, 0x20 a full invalidate.
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clearButtonClick;

    public BindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    private BindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four LiveData registrations
        // made in executeBindings.
        super(bindingComponent, root, 4, (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[2],
                (LinearLayout) bindings[8], (ImageView) bindings[5], (TitleView) bindings[7],
                (CountDownTextView) bindings[3], (AppCompatButton) bindings[6], (View) bindings[9],
                (View) bindings[10], (View) bindings[11]);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.clearButton.setTag(null);
        this.countDownText.setTag(null);
        this.confirmButton.setTag(null);
        // Cause id 1 identifies this listener in _internalCallbackOnClick; it is attached to
        // clearButton only during a full rebind.
        clearButtonClick = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // reads every value and installs the watchers and the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the viewModel; any other id returns false so the caller can tell the
        // value was not consumed.
        if (5 == variableId) {
            setViewModel(((BindPhoneViewModel) variable));
        } else {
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
            // This is an assignment, not an OR, because 0x20 alone already forces every branch of
            // executeBindings, so any other pending bits are not needed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so 0 to 3 match
        // phoneLiveData, codeSentEvent, verifyCodeLiveData and passwordLiveData in that order.
        // Each handler sets bit 1 shifted by that index.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(((MutableLiveData<String>) object), fieldId);
            case 1:
                return onChangeSendEvent(((SingleLiveEvent<Boolean>) object), fieldId);
            case 2:
                return onChangePhoneText(((MutableLiveData<String>) object), fieldId);
            case 3:
                return onChangeCodeText(((MutableLiveData<String>) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeSendEvent(SingleLiveEvent<Boolean> sendEvent, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePhoneText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCodeText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(BindPhoneViewModel model) {
        // The field is set before the bit so that the rebind reads the new model. 0x10 is in every
        // per-field mask, so all four LiveData registrations move to the new model's objects.
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindPhoneViewModel viewModel = this.viewModel;
        String phoneValue;
        Boolean sendCodeValue;
        BindingCommand bindCommand;
        BindingCommand sendCodeCommand;
        String verifyCodeValue;
        String passwordValue;
        // Example: a passwordLiveData change sets 0x8. Only the 0x38 branches match, so
        // passwordEdit is refreshed and the other views keep their current state.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData phoneLiveData;
                if (viewModel != null) {
                    phoneLiveData = viewModel.phoneLiveData;
                } else {
                    phoneLiveData = null;
                }
                // The observer is re-registered with the current LiveData, or with null when there
                // is no view model. A null LiveData leaves phoneValue null.
                updateLiveDataRegistration(0, phoneLiveData);
                if (phoneLiveData != null) {
                    phoneValue = (String) phoneLiveData.getValue();
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData sendCodeEvent;
                if (viewModel != null) {
                    sendCodeEvent = viewModel.codeSentEvent;
                } else {
                    sendCodeEvent = null;
                }
                updateLiveDataRegistration(1, sendCodeEvent);
                if (sendCodeEvent != null) {
                    // The value is null when the event holds none, and a null value keeps the
                    // countdown from starting below.
                    sendCodeValue = (Boolean) sendCodeEvent.getValue();
                } else {
                    sendCodeValue = null;
                }
            } else {
                sendCodeValue = null;
            }
            // The commands are plain fields rather than observed data, so they are re-read only
            // when the model changes or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                bindCommand = viewModel.bindCommand;
                sendCodeCommand = viewModel.sendCodeCommand;
            } else {
                bindCommand = null;
                sendCodeCommand = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData verifyCodeLiveData;
                if (viewModel != null) {
                    verifyCodeLiveData = viewModel.verifyCodeLiveData;
                } else {
                    verifyCodeLiveData = null;
                }
                updateLiveDataRegistration(2, verifyCodeLiveData);
                if (verifyCodeLiveData != null) {
                    verifyCodeValue = (String) verifyCodeLiveData.getValue();
                } else {
                    verifyCodeValue = null;
                }
            } else {
                verifyCodeValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData passwordLiveData;
                if (viewModel != null) {
                    passwordLiveData = viewModel.passwordLiveData;
                } else {
                    passwordLiveData = null;
                }
                updateLiveDataRegistration(3, passwordLiveData);
                if (passwordLiveData != null) {
                    passwordValue = (String) passwordLiveData.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
        } else {
            passwordValue = null;
            phoneValue = null;
            sendCodeValue = null;
            bindCommand = null;
            verifyCodeValue = null;
            sendCodeCommand = null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, passwordValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text watchers and the click listener never change, so they are installed only on
            // a full invalidate (0x20), not on every model swap.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.titleTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.phoneTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.codeTextCallback);
            this.clearButton.setOnClickListener(this.clearButtonClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, verifyCodeValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both commands come from the same 0x30 read, so countDownText and confirmButton
            // always receive them together, both null when there is no view model.
            ViewAdapter.onClickCommand(this.countDownText, sendCodeCommand);
            ViewAdapter.onClickCommand(this.confirmButton, bindCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CountDownTextView countDownText = this.countDownText;
            // any emitted value of the send-code event starts the countdown
            if (sendCodeValue != null) {
                countDownText.start();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int causeId, View callbackView) {
        // causeId is not checked: any click routed here calls togglePasswordVisible with the
        // clicked view, and nothing happens while no view model is set.
        BindPhoneViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.togglePasswordVisible(callbackView);
        }
    }
}
