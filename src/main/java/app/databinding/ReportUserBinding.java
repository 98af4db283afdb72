/*
 * Binds a report-user screen: the only binding is the submit button's click, which calls
 * submitReport on the view model when one is set. Setting the view model sets bit 0 and notifies
 * property 5, but executeBindings acts only on bit 1, the full-invalidation bit, to attach the
 * click listener once. The recycler view and title view are only located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class ReportUserBinding extends app.databinding.ReportUserBindingBase implements app.databinding.listener.ViewClickListener.ClickCallback {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are found by id; slot 0 (root) and slot 1 (submit button) are found
        // through their tags.
        sViewIds.put(R.id.title_view, 2);
        sViewIds.put(R.id.rv, 3);
    }
    // views
    public final android.widget.LinearLayout root;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public ReportUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4: root, button, title view and recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewIds));
    }
    private ReportUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calrifen.live.ui.view.TitleView) bindings[2]
            );
        // The tag served only as a marker for mapBindings, so it is cleared once the button has
        // been found.
        this.submitButton.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // tags the root view and creates the click listener for callback id 1
        clickListener = common.util.CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Sets bit 1 so the first pass attaches the click listener.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((com.calrifen.live.module.message.vm.ReportUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(com.calrifen.live.module.message.vm.ReportUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0 alone fails the 0x2 test, so a new view model changes no view; clicks still
            // reach it because the callback reads this.viewModel at click time.
            mDirtyFlags |= 0x1L;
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
        com.calrifen.live.module.message.vm.ReportUserViewModel viewModel = this.viewModel;
        // Only a full invalidation attaches the listener, which never changes after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calrifen.live.module.message.vm.ReportUserViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.submitReport();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
