/*
 * Declares the abstract binding for user info, which holds a public User reference and two avatar
 * image views, one of them a scale-aware image view. The User field is not set by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.AlikeScaleImageView;

public abstract class UserInfoBinding3 extends ViewDataBinding {
    public User user;

    public final ImageView avatarView;

    public final AlikeScaleImageView scaledAvatarView;

    public UserInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , AlikeScaleImageView scaledAvatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.scaledAvatarView = scaledAvatarView;
    }
}
