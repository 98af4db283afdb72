/*
 * Binds the web page fragment layout, whose views are passed to WebPageBinding. No values are
 * bound, so executeBindings only clears the dirty flags. The constructor captures the views,
 * clears the root's binding tag, registers the binding on the root and schedules one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.module.common.vm.WebFragmentViewModel;

import androidx.databinding.DataBindingComponent;

public class WebFragmentBinding extends WebPageBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 hold the views found by id. Only the root, in slot 0, is tagged.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.pro_progressBar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.wx_pay_web_view, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public WebFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots: the tagged root plus four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private WebFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.calrifen.live.ui.view.TitleView) bindings[1]
            , (com.calrifen.live.ui.view.WarpWebView) bindings[3]
            , (com.calrifen.live.ui.view.WxPayWebView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag ever set, and clearing it in executeBindings is the whole
                // binding pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of any other type fails the cast and throws ClassCastException.
        if (5 == variableId) {
                // the view model is only type-checked; nothing is bound to it
                WebFragmentViewModel viewModel = (WebFragmentViewModel) variable;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the only effect of this method, and afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
