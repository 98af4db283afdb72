/*
 * Connects the logoff step-two layout to an AccountLogoffStepTwoViewModel: phoneInput shows and
 * edits verifyCodeLiveData in both directions, and a click on getCodeButton calls
 * submitVerifyCode(). Three dirty bits drive every refresh: 0x1 when the observed LiveData changes
 * (onFieldChange to onPhoneChanged), 0x2 when setViewModel replaces the model, and 0x4 from
 * invalidateAll. executeBindings() takes a snapshot of the flags, clears them and copies the
 * LiveData value into the input. Only on the full-bind bit does it attach the text watcher and the
 * click listener. Typed text flows back through LogoffCodeWatcher, which reaches the input through
 * getPhoneInput.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepTwoViewModel;
import com.calrifen.live.ui.view.CountDownTextView;
import com.calrifen.live.ui.view.TitleView;

import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;

public class AccountLogoffStepTwoBindingImpl extends AbstractAccountLogoffStepTwoBinding implements ViewClickListener.ClickCallback {

    // views
    public final LinearLayout rootLayout;
    public final AppCompatButton getCodeButton;
    public final EditText phoneInput;

    // listeners
    public final View.OnClickListener clickListener;

    /**
     * Maps the three layout ids that carry no binding tag to slots 3 to 5 of the array mapBindings
     * fills; slots 0 to 2 are the tagged root, input and button.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title_view, 3);
        viewIds.put(R.id.hint, 4);
        viewIds.put(R.id.tv_login_phone_get_code, 5);
    }

    /**
     * Must be created before invalidateAll() runs in the constructor, because the first full bind
     * attaches it; as an instance field it is initialised before the constructor body runs.
     */
    public androidx.databinding.InverseBindingListener inputCallback = new LogoffCodeWatcher(this);

    // dirty flag
    public long dirtyFlags = -1;

    /**
     * Asks mapBindings for 6 slots, the three tagged views plus the three in viewIds, and hands
     * the array to the private constructor.
     */
    public AccountLogoffStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIds));
    }

    // receives the views mapped by the public constructor
    private AccountLogoffStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single local field id 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TitleView) bindings[3]
                , (CountDownTextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.phoneInput = (EditText) bindings[1];
        this.phoneInput.setTag(null);
        this.getCodeButton = (AppCompatButton) bindings[2];
        this.getCodeButton.setTag(null);
        // The trailing 1 is the source id handed back to _internalCallbackOnClick; this class ignores it because
        // only one view is clickable.
        clickListener = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Sets only 0x4, overwriting the initial -1, and schedules the first pass, in which the
        // watcher and the listener get attached.
        invalidateAll();
    }

    /**
     * Static accessor that LogoffCodeWatcher uses to read the current text.
     */
    public static EditText getPhoneInput(AccountLogoffStepTwoBindingImpl binding) {
        return binding.phoneInput;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setViewModel((AccountLogoffStepTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AccountLogoffStepTwoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a new view model; executeBindings() tests 0x7, so the input is refilled and the new
            // LiveData observed.
            dirtyFlags |= 0x2L;
        }
        // Property observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed under the lock, so a change arriving during the pass sets its
        // bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountLogoffStepTwoViewModel viewModel = this.viewModel;
        LiveData<java.lang.String> viewModelPhoneLiveData = null;
        java.lang.String viewModelPhoneLiveDataGetValue = null;

        // 0x7 covers all three bits, so a LiveData change, a new view model or a full bind each
        // reread the value; after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.verifyCodeLiveData
                    viewModelPhoneLiveData = viewModel.verifyCodeLiveData;
                }
                // Re-registers local field 0 on the current LiveData on each pass, so after a view
                // model swap the new model's LiveData is the one observed.
                updateLiveDataRegistration(0, viewModelPhoneLiveData);


                if (viewModelPhoneLiveData != null) {
                    // read viewModel.verifyCodeLiveData.getValue()
                    viewModelPhoneLiveDataGetValue = viewModelPhoneLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneLiveDataGetValue);
        }
        // Only a full bind (0x4) attaches the text watcher and the click listener, so later passes
        // do not add them again.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.inputCallback);
            this.getCodeButton.setOnClickListener(this.clickListener);
        }
    }

    /**
     * For field id 0 it sets 0x1 and returns true, which makes the framework schedule a rebind;
     * any other field id returns false.
     */
    public final boolean onPhoneChanged(MutableLiveData<java.lang.String> viewModelPhoneLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch(localFieldId) {
            case 0 :
                result = onPhoneChanged((MutableLiveData<java.lang.String>) object, fieldId);
                break;
        }
        return result;
    }

    /**
     * Click target built in the constructor; with no view model set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AccountLogoffStepTwoViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.submitVerifyCode();
        }
    }

}
