/*
 * Binds a layout that has no data expressions. It resolves the views, clears the single pending
 * full-rebind bit on each binding pass, and accepts a view model under variable id 5 without using
 * it. Nothing is observed, so no field change makes this binding dirty after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrifen.live.R;

public class FakeVideoChatBindingImpl extends FakeVideoChatBinding  {

    /**
     * Every non-root view, slots 1 to 14, is found by id. Slot 0 is the root, and mapBindings is
     * sized 15 to hold them all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.user_avatar_bg, 2);
        sViewsWithIds.put(R.id.user_avatar, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.status_tv, 5);
        sViewsWithIds.put(R.id.free_hint_1, 6);
        sViewsWithIds.put(R.id.cost_hint, 7);
        sViewsWithIds.put(R.id.hand_up, 8);
        sViewsWithIds.put(R.id.hand_up_tv, 9);
        sViewsWithIds.put(R.id.free_hint_2, 10);
        sViewsWithIds.put(R.id.accept_group, 11);
        sViewsWithIds.put(R.id.cost_hint2, 12);
        sViewsWithIds.put(R.id.accept, 13);
        sViewsWithIds.put(R.id.accept_tv, 14);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FakeVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FakeVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since executeBindings never registers one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag used by mapBindings; setRootTag then tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x2. Once executeBindings zeroes it, hasPendingBindings stays
                // false until invalidateAll runs again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // the variable is only type-checked; nothing in the layout is bound to it
            com.calrifen.live.module.message.vm.FakeVideoChatVm viewModel = (com.calrifen.live.module.message.vm.FakeVideoChatVm) variable;
        }
        else {
            // Any variable id other than 5 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
