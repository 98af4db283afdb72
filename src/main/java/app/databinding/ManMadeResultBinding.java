/*
 * Binding for the ManMadeResult layout, whose constraint-layout root holds a title view and an
 * icon. The constructor maps three views, hands the icon and title view to TitleIconBaseBinding,
 * clears the root's tag and registers itself on the root before marking the binding dirty.
 * setVariable accepts id 5 as a ManMadeResultViewModel. The dirty flags set by invalidateAll are
 * reset by executeBindings, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.face.ManMadeResultViewModel;
import com.calrifen.live.ui.view.TitleView;

import androidx.databinding.DataBindingComponent;

public class ManMadeResultBinding extends TitleIconBaseBinding {

    /**
     * Slot 1 is the title view and slot 2 the icon. Slot 0, the root, is located by its layout
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(com.calrifen.live.R.id.icon, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public ManMadeResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Three slots: the root, the title view and the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ManMadeResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Argument order is icon then title view, matching TitleIconBaseBinding, which is the
        // reverse of the slot numbering.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only id 5 returns true. A non-ManMadeResultViewModel object for that id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object obj) {

        boolean result = true;
        if (5 == id) {
            ManMadeResultViewModel viewModel = (ManMadeResultViewModel) obj;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * True from construction until the first executeBindings pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2 is the only flag. It is cleared in executeBindings() without updating any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Takes and zeroes the flags under the same lock the setters use.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , @Nullable Object object, int fieldId) {

        return false;
    }
}
