/*
 * Data binding for a user card: a root RelativeLayout holding the user's avatar, their nickname
 * and a delete button. setUser stores the user and marks bit 1, and invalidateAll marks bit 2. The
 * next executeBindings reads nick and headPic from the user and pushes them to the text view and
 * the avatar image. The user object is not observed, so field edits show only after setUser or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserCardBinding extends UserAvatarBinding {

    public static final SparseIntArray viewIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;
    public final TextView nickText;
    static {
        viewIds = new SparseIntArray();
        // The delete button is the only view found by id, at slot 3; it goes to the base class and
        // keeps its tag.
        viewIds.put(R.id.delete, 3);
    }

    public UserCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 avatar, 2 nickname, 3 delete button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button and avatar are passed to UserAvatarBinding; field count 0 means no LiveData
        // slots.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickText = (TextView) bindings[2];
        this.nickText.setTag(null);
        this.avatarView.setTag(null);
        // Stores this binding on the root view under the data-binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 3 is the User; other ids return false.
        if (3 == variableId) {
            setUser((User) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is invalidateAll and bit 1 is a new user; mask 3 in executeBindings reacts to
            // either.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        String userNick = null;
        String userHeadUrl = null;
        // With a null user, both strings stay null, so the nickname text is cleared and the avatar
        // adapter receives a null URL.
        if ((dirtyFlags & 3) != 0) {
            if (user != null) {
                userNick = user.nick;
                userHeadUrl = user.headPic;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nickText, userNick);
            // The URL is passed with null as the third argument.
            ImageViewAdapter.setUserAvatarUrl(this.avatarView, userHeadUrl, null);
        }
    }
}
