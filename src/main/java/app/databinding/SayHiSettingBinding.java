/*
 * Binds a screen with a submit button, a refresh container and a RecyclerView to a
 * SayHiSettingViewModel. The only binding work is attaching one click listener to the submit
 * button on a full-refresh pass; a click then calls sayHi on whichever view model is current. The
 * refresh layout and list are only located here and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.listener.ViewClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.SayHiSettingViewModel;
import com.calrifen.live.ui.view.TitleView;
import common.util.CommonUtil2;

public class SayHiSettingBinding extends AbstractSayHiSettingBinding
        implements ViewClickListener.ClickCallback {

    /**
     * Three views are found by id into slots 2 to 4; slot 0 is the root and slot 1 the tagged
     * submit button.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_view, 2);
        VIEW_IDS.put(R.id.refresh_layout, 3);
        VIEW_IDS.put(R.id.rv, 4);
    }
    // views
    public final LinearLayout rootLayout;
    public final View.OnClickListener mCallback1;
    // rebind checker
    public long dirtyFlags = -1L;

    public SayHiSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 5-slot array matches indices 0 to 4 cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, VIEW_IDS));
    }

    private SayHiSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (TitleView) bindings[2]
        );
        this.submitButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // also tags the root view with this binding
        mCallback1 = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Runs after mCallback1 exists, since the first pass attaches it to the button.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and the only one executeBindings checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the view model; any other id returns false.
        if (5 == variableId) {
            setViewModel((SayHiSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setViewModel(SayHiSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets only 0x1, and executeBindings() reacts only to 0x2, so no views are updated;
            // clicks read the view model directly at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // read viewModel
        SayHiSettingViewModel viewModel = this.viewModel;
        // True only on passes after invalidateAll, so the listener is set once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because only one listener, id 1, routes here; with no view model
        // the click is ignored.
        SayHiSettingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.sayHi();
        }
    }
}
