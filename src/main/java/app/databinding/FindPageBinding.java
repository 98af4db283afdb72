/*
 * Binding for the find page layout, whose frame root holds a refresh layout, a recycler view and a
 * text view. The constructor maps four views, passes the refresh layout, list and text view to the
 * RefreshRecyclerBinding base, clears the root tag and registers itself on the root. Variable id 5
 * is accepted as a FindPageViewModel. The dirty flags move through invalidateAll, requestRebind
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.find.vm.FindPageViewModel;

import androidx.databinding.DataBindingComponent;

public class FindPageBinding extends RefreshRecyclerBinding {

    /**
     * Slots 1 to 3 come from view ids. Slot 0, the root, is found through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv, 3);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1;

    public FindPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // An array size of 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FindPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts follow the base constructor's order: refresh layout, recycler view, then text
        // view.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library recover this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns true only for id 5. The object is cast to FindPageViewModel, so any other type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object obj) {

        boolean result = true;
        if (5 == id) {
            FindPageViewModel viewModel = (FindPageViewModel) obj;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Reports pending work until executeBindings resets the flags to zero.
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
            // 0x2 is the full-refresh bit. Since executeBindings() binds nothing, it only gets cleared.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Zeroing the flags under the lock is what makes hasPendingBindings turn false after a pass.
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
