/*
 * Binds the welcome screen. It locates the root ConstraintLayout and one background image, and
 * hands the image to ImageBaseBinding. The private constructor casts the two mapped slots, tags
 * the root view with this binding and calls invalidateAll. Variable id 5 is accepted as a
 * WelcomeViewModel, but no view reads it, so executeBindings only takes and clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.WelcomeViewModel;

import androidx.databinding.DataBindingComponent;

public class WelcomeScreenBinding extends ImageBaseBinding {

    public static final SparseIntArray includedLayouts;

    static {
        includedLayouts = new SparseIntArray();
        // The background id maps to slot 1 of the two-slot array; slot 0 is the root.
        includedLayouts.put(R.id.bg, 1);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public WelcomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts));
    }

    private WelcomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) bindings[1]));
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        // Stores this binding on the root view under the data binding library's tag key, so it can
        // be found from that view.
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
            // 0x2 is the only bit set here, and it stays pending until executeBindings resets the
            // flags to zero.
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
        // Other ids return false, and under id 5 a value of another type throws ClassCastException
        // at the cast.
        if (5 == variableId) {
            // the view model is not bound here; only its type is checked
            WelcomeViewModel viewModel = (WelcomeViewModel) variable;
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
