/*
 * Binds one AccostUser to a list row: the avatar image gets the user's head picture URL and the
 * name text gets the user's name. setAccostUser stores the user and raises dirty bit 1, and
 * invalidateAll raises bit 2. executeBindings takes and clears the flags under the lock, then
 * pushes the values into the views whenever either bit is set. mapBindings finds the root, the
 * avatar and the name by their layout tags and the status image by its id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.community.AccostUser;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AccostUserItemBinding extends AccostUserBaseBinding {

    /**
     * Maps the status image's id to slot 3 of the bindings array, since that view is looked up by
     * id rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView nameText;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_status, 3);
    }

    public AccostUserItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds));
    }

    private AccostUserItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[3]);
        mDirtyFlags = -1;
        avatarImage.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        itemLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setAccostUser((com.calrifen.live.entity.community.AccostUser) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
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
            // Bit 2 is the full-rebind bit; with bit 1 from setAccostUser it forms the mask 3
            // checked in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String userHeadPic;
        java.lang.String userName = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.accostUser;
        // Mask 3 covers bit 1 (new user) and bit 2 (full rebind). After a plain invalidateAll,
        // dirtyFlags is 2 and 2 & 3 = 2, so the views are refreshed.
        long dirtyUser = dirtyFlags & 3;
        // The AccostUser is read through its User type. A null user still updates the views,
        // clearing the name and passing a null avatar URL.
        if (dirtyUser != 0 && user != null) {
            userName = user.getName();
            userHeadPic = user.headPic;
        } else {
            userHeadPic = null;
        }
        if (dirtyUser != 0) {
            ImageViewAdapter.setUserAvatarUrl(avatarImage, userHeadPic, true);
            TextViewBindingAdapter.setText(nameText, userName);
        }
    }

    /**
     * Marks bit 1 and asks for a rebind; the views are updated in executeBindings().
     */
    public void setAccostUser(@Nullable AccostUser value) {
        this.accostUser = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
