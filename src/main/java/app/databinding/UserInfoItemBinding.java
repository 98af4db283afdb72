/*
 * Binds a User to a row view: headPic loads into avatarView, nick goes into nameView, and sex plus
 * the age as a string go into SexAgeTagView. setUser sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings clears the flags under the lock and, if either bit was set, reads the user
 * and writes all four values. No observable is registered, so only these calls cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class UserInfoItemBinding extends UserInfoBinding2 {

    /**
     * No id map: the four bound views are found from their binding tags alone.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout rootLayout;
    public final SexAgeTagView sexAgeTag;

    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the RelativeLayout root, 1 the avatar, 2 the name, and 3 the sex and age
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexAgeTag = (SexAgeTagView) bindings[3];
        this.sexAgeTag.setTag(null);
        this.nameView.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask, so a pending user
            // change is not lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the user variable; other ids return false, and a non-User value throws
        // ClassCastException.
        switch (variableId) {
            case 3 :
                setUser((User) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a setUser that races the bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int ageInt = 0;
        java.lang.String userNick = null;
        int sex = 0;
        java.lang.String stringStringValueToString = null;
        java.lang.String userAvatar = null;

        User user = this.user;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, age and sex stay 0 and nick and headPic stay null, so the tag
                // shows "0" and nameView gets null text.
                if (user != null) {
                    // read user.age
                    ageInt = user.age;
                    // read user.nick
                    userNick = user.nick;
                    // read user.headPic
                    userAvatar = user.headPic;
                    // read user.sex
                    sex = user.sex;
                }


                // read String.valueOf(user.age)
                stringStringValueToString = java.lang.String.valueOf(ageInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewAdapter.setUserAvatarUrl(this.avatarView, userAvatar, null);
            this.sexAgeTag.setSexType(sex);
            this.sexAgeTag.setValue(stringStringValueToString);
            TextViewBindingAdapter.setText(this.nameView, userNick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, so field changes never dirty this binding.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
