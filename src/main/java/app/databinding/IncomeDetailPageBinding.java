/*
 * Binds the income statistics detail page. It locates the root LinearLayout, a title view, a
 * MagicIndicator and a ViewPager, and hands the last three to IncomeTabPagerBinding, which keeps
 * the indicator and pager. The private constructor casts each of the four mapped slots, tags the
 * root view with this binding and calls invalidateAll so a first rebind is scheduled. Variable id
 * 5 is accepted as an InComeStatisticsDetailViewModel, yet no view reads from it, so
 * executeBindings only takes and clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.income.InComeStatisticsDetailViewModel;
import com.calrifen.live.ui.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingComponent;

public class IncomeDetailPageBinding extends IncomeTabPagerBinding {

    public static final SparseIntArray includedLayouts;

    static {
        // Each view id is paired with the slot its view is cast from: title 1, indicator 2, pager
        // 3. Slot 0 is the root, which gives the array size of 4.
        includedLayouts = new SparseIntArray();
        includedLayouts.put(R.id.title_view, 1);
        includedLayouts.put(R.id.tab_layout, 2);
        includedLayouts.put(R.id.viewPager, 3);
    }

    public long dirtyFlags = -1;
    public final LinearLayout root;

    public IncomeDetailPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts));
    }

    private IncomeDetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((MagicIndicator) bindings[2]), ((TitleView) bindings[1]), ((ViewPager) bindings[3]));
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here, and hasPendingBindings stays true until
            // executeBindings zeroes the flags.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value of another type under id 5 fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            // the view model is not bound here; only its type is checked
            InComeStatisticsDetailViewModel viewModel = (InComeStatisticsDetailViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsOrig = 0;
        synchronized (this) {
            dirtyFlagsOrig = dirtyFlags;
            dirtyFlags = 0;
        }
    }

}
