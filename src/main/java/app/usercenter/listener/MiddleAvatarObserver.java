/*
 * Observes a User LiveData and copies it into the sexIcon image view of the user-center binding.
 * The view is hidden on null; otherwise it is shown with the user's headPic avatar, loaded through
 * ImageUtil.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.UserCenterFragment;
import com.calrifen.live.util.ImageUtil;

//中间头像观察者
public class MiddleAvatarObserver implements Observer<User> {
    public final UserCenterFragment fragment;

    public MiddleAvatarObserver(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable User u) {
        // A null user hides visitor_img2 (a visitor's avatar); otherwise it is shown and loaded from headPic.
        if (u == null) {
            // GONE removes the icon from the layout as well as from sight.
            UserCenterFragment.getBinding(fragment).sexIcon.setVisibility(View.GONE);
        } else {
            // Visibility is set again on every non-null change, since an earlier null may have
            // hidden the view.
            UserCenterFragment.getBinding(fragment).sexIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadAvatar(UserCenterFragment.getBinding(fragment).sexIcon, u.headPic);
        }
    }
}
