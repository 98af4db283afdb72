/*
 * Binds the contact tab page. It locates the root LinearLayout, a title view, a MagicIndicator and
 * a ViewPager in the inflated tree, and hands the last three to ContactTabPagerBinding. The public
 * constructor maps the views into a four-slot array. The private constructor casts each slot, tags
 * the root view with this binding and calls invalidateAll. Variable id 5 is accepted as a
 * ContactViewModel, but no view reads from it, so executeBindings only takes and clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.ContactViewModel;
import com.calrifen.live.ui.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingComponent;

public class ContactPageBinding extends ContactTabPagerBinding {

    /**
     * Pairs each view id with the bindings slot the private constructor casts it from: title 1,
     * indicator 2, pager 3. Slot 0 holds the root, so the array needs 4 slots.
     */
    public static final SparseIntArray includedLayouts;

    static {
        includedLayouts = new SparseIntArray();
        includedLayouts.put(R.id.title_view, 1);
        includedLayouts.put(R.id.tab_layout, 2);
        includedLayouts.put(R.id.viewPager, 3);
    }

    /**
     * Bit 0x2 is the invalidate-all flag, and hasPendingBindings reports true while any bit is
     * set.
     */
    public long dirtyFlags = -1;
    public final LinearLayout root;

    public ContactPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts));
    }

    private ContactPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((MagicIndicator) bindings[2]), ((TitleView) bindings[1]), ((ViewPager) bindings[3]));
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        // Stores this binding on the root view under the data binding library's tag key, so the
        // binding can be looked up from that view.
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
        if (5 == variableId) {
            // the view model is not bound here; only its type is checked
            ContactViewModel viewModel = (ContactViewModel) variable;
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
