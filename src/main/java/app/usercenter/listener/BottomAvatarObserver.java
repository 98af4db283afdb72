/*
 * Observes a User LiveData for the user-center screen and copies it into the binding's vipIcon
 * image view. The view is hidden when there is no user; otherwise it is shown with that user's
 * avatar, loaded through ImageUtil.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.UserCenterFragment;
import com.calrifen.live.util.ImageUtil;

//底部头像观察者
public class BottomAvatarObserver implements Observer<User> {
    public final UserCenterFragment fragment;

    public BottomAvatarObserver(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable User u) {
        // A null user hides visitor_img3 (a visitor's avatar); otherwise it is shown and loaded from headPic.
        if (u == null) {
            // GONE rather than INVISIBLE, so the icon also gives up its layout space.
            UserCenterFragment.getBinding(fragment).vipIcon.setVisibility(View.GONE);
        } else {
            // Visibility is restored on each non-null change, because an earlier null may have
            // hidden the view.
            UserCenterFragment.getBinding(fragment).vipIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadAvatar(UserCenterFragment.getBinding(fragment).vipIcon, u.headPic);
        }
    }
}
