/*
 * Binds the recommend-person form to RecommendPersonViewModel. nameEdit is bound two-way to the
 * view model's phoneNumber LiveData through RecommendPersonCallback, and a Boolean LiveData
 * switches the visibility of leftLayout and rightLayout. The submit button's click goes through
 * _internalCallbackOnClick to submitRecommendPerson. Observer slots 0 and 1, setViewModel and
 * invalidateAll set bits in mDirtyFlags. executeBindings refreshes only the views whose masks
 * intersect those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.RecommendPersonViewModel;

import common.util.CommonUtil2;
import app.databinding.listener.ViewClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

public class RecommendPersonBinding2 extends RecommendPersonBinding implements ViewClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title view is found by id, in slot 5. Slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.title_view, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText nameEdit;
    /**
     * Built once in the constructor and attached on the first pass; its id 1 is forwarded to
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener submitClickListener;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    // inverse binding listener of nameEdit
    public InverseBindingListener textWatcher = new RecommendPersonCallback(this);

    public RecommendPersonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private RecommendPersonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves observer slot 0 for the name text and slot 1 for the enabled
        // flag.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.calrifen.live.ui.view.TitleView) bindings[5]
            );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.submitButton.setTag(null);
        // Passes this binding as the click callback, so clicks arrive in _internalCallbackOnClick with method id
        // 1.
        submitClickListener = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Sets flag 0x8, so the first pass also attaches the text watcher and the click listener.
        invalidateAll();
    }

    /**
     * Static access to the EditText, used by RecommendPersonCallback to read the current text.
     */
    public static EditText getNameEdit(RecommendPersonBinding2 binding) {
        return binding.nameEdit;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (5 == variableId) {
            setViewModel((RecommendPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNameData(androidx.lifecycle.MutableLiveData<java.lang.String> NameData, int fieldId) {
        // fieldId 0 is a whole-value LiveData change. Returning true lets the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(RecommendPersonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is part of both the 0xd and the 0xe masks, so a new view model re-reads the
            // text and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Bits set during this pass are left for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RecommendPersonViewModel viewModel = this.viewModel;
        // visibility of leftLayout
        int leftLayoutVisibility = 0;
        // viewModel.nameData.getValue()
        java.lang.String viewModelNameDataGetValue = null;
        // visibility of rightLayout
        int rightLayoutVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is flags 0, 2 and 3. For example, a text change (0x1) alone reaches this
                // block but skips the visibility block, which uses mask 0xe.
                if ((dirtyFlags & 0xdL) != 0) {
                        // viewModel.nameData
                        LiveData<java.lang.String> viewModelNameData = null;
                        if (viewModel != null) {
                            // read viewModel.nameData
                            viewModelNameData = viewModel.phoneNumber;
                        }
                        // Registers the observer in slot 0 on the current LiveData, or removes it
                        // when there is no view model.
                        updateLiveDataRegistration(0, viewModelNameData);

                        if (viewModelNameData != null) {
                            // read viewModel.nameData.getValue()
                            viewModelNameDataGetValue = viewModelNameData.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // viewModel.enabledData
                        LiveData<java.lang.Boolean> viewModelEnabledData = null;
                        if (viewModel != null) {
                            // read viewModel.enabledData
                            viewModelEnabledData = viewModel.recommendEnabled;
                        }
                        updateLiveDataRegistration(1, viewModelEnabledData);

                        // viewModel.enabledData.getValue(), false when there is no value
                        boolean viewModelEnabledDataGetValue = ViewDataBinding.safeUnbox(viewModelEnabledData != null ? viewModelEnabledData.getValue() : null);

                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelEnabledDataGetValue) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // For example, true gives rightLayout 8 (GONE) and leftLayout 0 (VISIBLE),
                        // while false gives rightLayout 0 and leftLayout 8. Exactly one layout is
                        // hidden.
                        rightLayoutVisibility = viewModelEnabledDataGetValue ? 8 : 0;
                        if (!viewModelEnabledDataGetValue) {
                            leftLayoutVisibility = 8;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.leftLayout.setVisibility(leftLayoutVisibility);
            this.rightLayout.setVisibility(rightLayoutVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameDataGetValue);
        }
        // Runs only after invalidateAll, so the watcher and the listener are attached once rather
        // than on every text or visibility change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, textWatcher);
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }

    /**
     * __methodId is not checked, because 1 is the only id this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int __methodId, View arg) {
        // viewModel
        RecommendPersonViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, the click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.submitRecommendPerson();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameData
        flag 1 (0x2L): viewModel.enabledData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.enabledData.getValue() == false
        flag 5 (0x20L): viewModel.enabledData.getValue() == true
        flag 6 (0x40L): viewModel.enabledData.getValue() == false
        flag 7 (0x80L): viewModel.enabledData.getValue() == true
    flag mapping end*/
}
