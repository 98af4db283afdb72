/*
 * Concrete data binding for a layout with a tab strip and a view pager. It has no bound
 * expressions, so its work is mapping those views into TabPagerBinding, accepting a view model
 * variable, and keeping the dirty-flag bookkeeping that ViewDataBinding relies on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;

import androidx.databinding.DataBindingComponent;

public class TabsBinding extends TabPagerBinding {

    /**
     * The two ids map to slots 1 and 2 of the three-slot array; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.tabs, 1);
        VIEW_IDS.put(R.id.viewPager, 2);
    }
    public final LinearLayout rootLayout;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEW_IDS));
    }
    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, since nothing is observed; for that reason onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int dataBindingFlag, Object _variableObject) {
        boolean setDataBindingSuccess = true;
        switch (dataBindingFlag) {
            case 5 :
                // the view model is accepted but not bound to any view
                BaseDatabindingViewModel viewModel = (BaseDatabindingViewModel) _variableObject;
                break;
            default : setDataBindingSuccess = false; break;
        }
        return setDataBindingSuccess;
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

    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because there are no partial updates; hasPendingBindings
            // reports true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings(){
    	long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is updated.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
