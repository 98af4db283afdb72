/*
 * Wires the sex-selection screen's five clickable views to a view model through numbered click
 * listeners. The constructor creates one listener per source id, and executeBindings attaches them
 * on a full rebind. Each click comes back to _internalCallbackOnClick, which reads the current
 * view model and calls setSex or initAccount. No data flows into the views; only the view model
 * reference changes, and the listeners read it at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LoginSelectSexBindingImpl extends LoginSelectSexBinding implements app.databinding.listener.ViewClickListener.ClickCallback {

    /**
     * Null because every bound view is found through its layout tag rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The -1 start is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public LoginSelectSexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LoginSelectSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is firstOptionImage, 2 secondOptionImage, 3 firstOptionLayout, 4
        // secondOptionLayout and 5 confirmButton. The super call takes them in a different order,
        // so slot numbers and parameter order must change together.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.secondOptionLayout.setTag(null);
        this.secondOptionImage.setTag(null);
        this.firstOptionImage.setTag(null);
        this.firstOptionLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on; here it matches each field's suffix.
        mCallback3 = new app.databinding.listener.ViewClickListener(this, 3);
        mCallback1 = new app.databinding.listener.ViewClickListener(this, 1);
        mCallback4 = new app.databinding.listener.ViewClickListener(this, 4);
        mCallback2 = new app.databinding.listener.ViewClickListener(this, 2);
        mCallback5 = new app.databinding.listener.ViewClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.calrifen.live.module.login.vm.LoginSelectSexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrifen.live.module.login.vm.LoginSelectSexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is set, and executeBindings binds nothing for that bit, so a
            // new view model does not re-attach listeners. The existing listeners still reach it
            // because they read mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind attaches listeners. A snapshot of 0x1 from setViewModel gives 0x1 &
        // 0x2 = 0 and leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback5);
            this.secondOptionLayout.setOnClickListener(mCallback4);
            this.secondOptionImage.setOnClickListener(mCallback2);
            this.firstOptionImage.setOnClickListener(mCallback1);
            this.firstOptionLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3, the first option's image and layout, both call setSex(1). Ids 2 and 4, the
        // second option's image and layout, both call setSex(2). Id 5, the confirm button, calls
        // initAccount. A click while no view model is set does nothing, and an unknown id matches
        // no case.
        switch(sourceId) {
            case 3: {
                com.calrifen.live.module.login.vm.LoginSelectSexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSex(1);
                }
                break;
            }
            case 1: {
                com.calrifen.live.module.login.vm.LoginSelectSexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSex(1);
                }
                break;
            }
            case 4: {
                com.calrifen.live.module.login.vm.LoginSelectSexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSex(2);
                }
                break;
            }
            case 2: {
                com.calrifen.live.module.login.vm.LoginSelectSexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSex(2);
                }
                break;
            }
            case 5: {
                com.calrifen.live.module.login.vm.LoginSelectSexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.initAccount();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
