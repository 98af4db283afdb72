/*
 * Binding for a layout whose constraint-layout root holds a banner view. The constructor maps two
 * views, passes the banner to BannerBaseBinding, clears the root tag, registers itself on the root
 * and marks the binding dirty. setVariable accepts id 3 as CommunityUserData. invalidateAll sets
 * the dirty flag and requests a rebind, and executeBindings resets it under a lock on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityUserData;

import androidx.databinding.DataBindingComponent;

public class UserBannerBinding extends BannerBaseBinding {

    /**
     * Slot 1 is the banner. The root in slot 0 is found by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public UserBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Two slots: the root and the banner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private UserBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (Banner) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be retrieved from there.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only id 3 returns true. A non-CommunityUserData object for that id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object obj) {

        boolean result = true;
        if (3 == id) {
            CommunityUserData data = (CommunityUserData) obj;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * True from construction until executeBindings zeroes the flags.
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
            // 0x2 is the only flag. Since executeBindings() binds nothing, it is just cleared there.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The locked read-and-zero is the whole pass here, and it is what ends the pending state.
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
