/*
 * Abstract binding base that exposes the avatar image view and a User field for subclasses to
 * bind; the image view is fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.login.User;

public abstract class UserAvatarBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public User user;

    public UserAvatarBinding(Object component, View rootView, int bindingFieldCount
        , AppCompatButton avatarClick
        , ImageView avatarView
        ) {
            super(component, rootView, bindingFieldCount);
        this.avatarView = avatarView;
    }

}
