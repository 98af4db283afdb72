/*
 * Binding for a recommend page with a title bar, back icon, indicator and view pager. It locates
 * the views and tags the root but writes nothing to them, so executeBindings only clears the dirty
 * flags. setVariable accepts id 5 so the layout's view model variable can be set without an error.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class RecommendPageBinding extends TabPagerBaseBinding  {

    /**
     * All four child views are found by ID into slots 1 to 4; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.title_layout, 1);
        sViewIdMap.put(R.id.ic_back, 2);
        sViewIdMap.put(R.id.indicator_container, 3);
        sViewIdMap.put(R.id.vp, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecommendPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewIdMap));
    }
    private RecommendPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own argument order (back icon, indicator, title
        // layout, pager), not slot order, so the casts must follow that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 1 is the only flag ever set here. With no bindings to run, it just marks the binding as
     * pending until the next pass clears it.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // the view model is accepted but not bound to any view
            com.calrifen.live.module.message.vm.GfRecommendViewModel viewModel = (com.calrifen.live.module.message.vm.GfRecommendViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass, and it is what makes
        // hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
