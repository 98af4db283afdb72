/*
 * Binds a user avatar grid item: setUser stores the user, sets dirty bit 0 and requests a rebind,
 * and executeBindings passes the user's headPic to ImageViewAdapter.setUserAvatarUrl for the
 * scaled avatar view, with the flag argument true. The check image is located by id and has no
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class UserAvatarItemBinding extends app.databinding.UserInfoBinding3  {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Only the check image is found by id; slot 0 (frame root) and slot 1 (avatar) are found
        // through their tags.
        sViewIds.put(R.id.check, 2);
    }
    // views
    public final android.widget.FrameLayout frameRoot;

    public UserAvatarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewIds));
    }
    private UserAvatarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the user is a plain field, so a later change to its headPic shows
        // only after setUser or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.calrifen.live.ui.view.AlikeScaleImageView) bindings[1]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.scaledAvatarView.setTag(null);
        // Tagging the root with this binding lets the binding be retrieved later from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone passes the 0x3 test, so a full invalidation reloads the avatar.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setUser((com.calrifen.live.entity.login.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setUser(com.calrifen.live.entity.login.User User) {
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.calrifen.live.entity.login.User user = this.user;
        java.lang.String userHeadPic = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null user leaves userHeadPic null, and that null is still passed to the adapter.
            if (user != null) {
                // read user.headPic
                userHeadPic = user.headPic;
            }

        }
        // Example: setUser sets 0x1, which passes 0x3, so the next pass loads the new user's
        // headPic.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter.setUserAvatarUrl(this.scaledAvatarView, userHeadPic, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
