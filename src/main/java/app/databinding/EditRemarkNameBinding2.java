/*
 * Binds a remark-name edit screen in both directions: the edit text shows the view model's
 * userName LiveData, and typing pushes text back through a RemarkNameTextListener. A counter text
 * shows the current length against a fixed limit of 10 using a formatted string resource. Setters
 * and LiveData callbacks set dirty bits and request a rebind; executeBindings snapshots and clears
 * them, reads the LiveData, re-registers its observer and updates both texts, attaching the text
 * watcher only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class EditRemarkNameBinding2 extends app.databinding.EditRemarkNameBinding  {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Only the title view is found by id, at slot 3; the edit text (slot 1) and counter (slot
        // 2) are found through their tags.
        sViewIds.put(R.id.title_view, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView counterText;
    // listeners
    public androidx.databinding.InverseBindingListener remarkEditandroidTextAttrChanged = new app.databinding.RemarkNameTextListener(this);

    public EditRemarkNameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewIds));
    }
    private EditRemarkNameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the userName LiveData, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.calrifen.live.ui.view.TitleView) bindings[3]
            );
        this.remarkEdit.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.counterText = (android.widget.TextView) bindings[2];
        this.counterText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // 4 is bit 2 alone; it passes both the 0x7 and 0x4 tests, so the text, the counter and
            // the watcher are all set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        if (5 == variableId) {
            setViewModel((com.calrifen.live.module.message.vm.EditRemarkNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemarkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRemarkName(androidx.lifecycle.MutableLiveData<java.lang.String> RemarkName, int fieldId) {
        // Field id 0 marks a value change; setting bit 0 makes the next pass refresh both the edit
        // text and the counter.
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

    public void setViewModel(com.calrifen.live.module.message.vm.EditRemarkNameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrifen.live.module.message.vm.EditRemarkNameViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> remarkName = null;
        java.lang.String remarkNameValue = null;
        boolean remarkNameValueJavaLangObjectNull = false;
        java.lang.String counterTextAndroidStringTextLengthLimitsFormatInt10RemarkNameValueLength = null;
        int remarkNameValueLength = 0;

        // Bits 0, 1 and 2 lead to the same work, because both texts depend on the view model and
        // on its LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.remarkName
                    remarkName = viewModel.userName;
                }
                // Re-registering on every pass follows whichever LiveData the current view model
                // holds, or drops the observer when it is null.
                updateLiveDataRegistration(0, remarkName);


                if (remarkName != null) {
                    // read viewModel.remarkName.getValue()
                    remarkNameValue = remarkName.getValue();
                }


                // read viewModel.remarkName.getValue() != null
                remarkNameValueJavaLangObjectNull = (remarkNameValue) != (null);
            // Bits 3 and 4 record on the local snapshot whether the value was null; mDirtyFlags
            // itself is not changed here.
            if((dirtyFlags & 0x7L) != 0) {
                if(remarkNameValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: userName holding "Tom" gives length 3, so the counter is formatted with
                // 3 and 10; a null value is formatted with 0 and 10.
                if(remarkNameValueJavaLangObjectNull) {
                        // read viewModel.remarkName.getValue().length()
                        remarkNameValueLength = remarkNameValue.length();
                }
            // counter text: current length (0 when unset) against the limit of 10
            counterTextAndroidStringTextLengthLimitsFormatInt10RemarkNameValueLength = this.counterText.getResources().getString(R.string.text_length_limits_format, java.lang.Integer.valueOf(remarkNameValueJavaLangObjectNull ? remarkNameValueLength : 0), java.lang.Integer.valueOf(10));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text, which keeps the two-way binding from looping through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, remarkNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, counterTextAndroidStringTextLengthLimitsFormatInt10RemarkNameValueLength);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once only; the listener reads owner.viewModel on each change, so a later
            // view model needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, remarkEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remarkName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.remarkName.getValue() == null
        flag 4 (0x10L): viewModel.remarkName.getValue() != null
    flag mapping end*/
}
