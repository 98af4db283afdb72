/*
 * Binding for the face-identify start layout. mapBindings collects five views, and the constructor
 * passes the change-avatar text, commit button, icon and title view to the TitleBinding base,
 * clears the root tag and registers the binding on the root. setVariable takes id 5 as a
 * StartFaceIdentifiViewModel, while invalidateAll and executeBindings set and reset the dirty flag
 * under a lock on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.face.StartFaceIdentifiViewModel;
import com.calrifen.live.ui.view.TitleView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the face-identify start screen. No variable drives any view, so executeBindings() only clears the
 * dirty bits.
 */
public class StartFaceIdentifyBinding extends TitleBinding {

    /**
     * Ids cover slots 1 to 4. The root in slot 0 is found by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(com.calrifen.live.R.id.icon, 2);
        sViewsWithIds.put(R.id.commit, 3);
        sViewsWithIds.put(R.id.change_user_avatar, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public StartFaceIdentifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Five slots: the root plus four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private StartFaceIdentifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Order is change-avatar text (slot 4), commit button (3), icon (2), then title view (1),
        // matching the base constructor rather than the slot order.
        super(bindingComponent, root, 0, (TextView) bindings[4], (AppCompatButton) bindings[3], (ImageView) bindings[2], (TitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object obj) {

        boolean result = true;
        // A non-StartFaceIdentifiViewModel object for id 5 throws ClassCastException. Other ids
        // return false.
        if (5 == id) {
            StartFaceIdentifiViewModel viewModel = (StartFaceIdentifiViewModel) obj;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Stays true after construction until executeBindings runs.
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
            // 0x2 is the only bit in use here. The binding stays dirty until executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The swap under the lock is the whole pass, and it is what ends the pending state.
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
