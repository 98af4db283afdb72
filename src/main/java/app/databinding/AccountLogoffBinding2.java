/*
 * Binds an account log-off screen's button to its view model: the button's text, background
 * resource and enabled state follow three MutableLiveData fields, and a click calls confirmLogoff.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * then snapshots and clears the flags under the object lock, re-reads only the sources whose bits
 * are set, re-registers their observers and writes to the button. The click listener is built once
 * in the constructor and attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class AccountLogoffBinding2 extends app.databinding.AccountLogoffBinding implements app.databinding.listener.ViewClickListener.ClickCallback {

    /**
     * Lists only views found by id, at slots 2 and 3; slot 0 (root) and slot 1 (button) are
     * located through their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.title_view, 2);
        sViewIds.put(R.id.web_view, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public AccountLogoffBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4: root, button, title view and web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewIds));
    }
    private AccountLogoffBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes, matching local field ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.calrifen.live.ui.view.TitleView) bindings[2]
            , (com.calrifen.live.ui.view.WarpWebView) bindings[3]
            );
        // The tag served only as a marker for mapBindings, so it is cleared once the view has been
        // found.
        this.logoffButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // tags the root view and creates the click listener for callback id 1
        clickListener = common.util.CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Sets the full-invalidation bit so the first executeBindings also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this reports pending work until the first
        // executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 4 alone, and every mask tested in executeBindings includes it, so all
            // three LiveData reads and all four button writes run.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        // Only variable id 5 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.calrifen.live.module.usercenter.vm.setting.AccountLogoffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 title text, 1 background,
        // 2 enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        // Field id 0 marks a value change; any other id leaves the flags unchanged and returns
        // false, so ViewDataBinding requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    public final boolean onChangeButtonBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ButtonBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    public final boolean onChangeButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    public void setViewModel(com.calrifen.live.module.usercenter.vm.setting.AccountLogoffViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 3 is in each of the 0x19, 0x1a and 0x1c masks, so a new view model re-reads and
            // re-observes all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged lets observers of this binding see property 5 change;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change arriving while the views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonBackgroundValue = 0;
        boolean buttonEnabledValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> buttonBackground = null;
        java.lang.Integer buttonBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> buttonEnabled = null;
        java.lang.Boolean buttonEnabledGetValue = null;
        com.calrifen.live.module.usercenter.vm.setting.AccountLogoffViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> titleTextTitleText = null;
        java.lang.String titleTextValue = null;
        // 0x1f covers every bit; when none is set nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change sets 0x1, which matches 0x19 but not 0x1a or 0x1c, so only
            // the button text is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        titleTextTitleText = viewModel.countdownText;
                    }
                    // Re-registering on every pass moves the observer to the current view model's
                    // LiveData, or drops it when that LiveData is null.
                    updateLiveDataRegistration(0, titleTextTitleText);


                    if (titleTextTitleText != null) {
                        // read viewModel.title.getValue()
                        titleTextValue = titleTextTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.button_background
                        buttonBackground = viewModel.confirmBackground;
                    }
                    updateLiveDataRegistration(1, buttonBackground);


                    if (buttonBackground != null) {
                        // read viewModel.button_background.getValue()
                        buttonBackgroundGetValue = buttonBackground.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, and setBackgroundResource(0) removes
                    // the button's background.
                    buttonBackgroundValue = androidx.databinding.ViewDataBinding.safeUnbox(buttonBackgroundGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.button_enable
                        buttonEnabled = viewModel.confirmEnabled;
                    }
                    updateLiveDataRegistration(2, buttonEnabled);


                    if (buttonEnabled != null) {
                        // read viewModel.button_enable.getValue()
                        buttonEnabledGetValue = buttonEnabled.getValue();
                    }


                    // A null Boolean unboxes to false, so the button stays disabled until the
                    // LiveData holds true.
                    buttonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.logoffButton.setBackgroundResource(buttonBackgroundValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.logoffButton.setEnabled(buttonEnabledValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value read from countdownText becomes the button's own text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoffButton, titleTextValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes after construction, so only a full invalidation attaches
            // it.
            this.logoffButton.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calrifen.live.module.usercenter.vm.setting.AccountLogoffViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.confirmLogoff();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.button_background
        flag 2 (0x4L): viewModel.button_enable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
