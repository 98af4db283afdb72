/*
 * Base binding that exposes an avatar ImageView and a name TextView, both passed in by a subclass,
 * as public final fields, plus a public, non-final User field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.login.User;

abstract public class UserInfoBinding2 extends ViewDataBinding {

    public final ImageView avatarView;
    public final TextView nameView;
    public User user;


    public UserInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

}
