/*
 * Picks the icon and label of the identification entry on the user-center screen from the observed
 * user's sex.
 */
package app.usercenter.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.UserCenterFragment;

//按性别显示认证入口的图标和文字
public class UserIdentityObserver implements Observer<User> {
    public final UserCenterFragment fragment;

    public UserIdentityObserver(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable User u) {
        // A null user leaves the icon and label as they were.
        if (u != null) {
            // Sex 1 selects the user icon and the 用户认证 label. Any other value, such as 2, selects
            // the anchor icon and 嘉宾认证.
            boolean user = u.sex == 1;
            UserCenterFragment.getBinding(fragment).avatarImage.setImageResource(user ? R.mipmap.ic_user_center_user_identification : R.mipmap.ic_user_center_anchor_identification);
            UserCenterFragment.getBinding(fragment).likesText.setText(user ? "用户认证" : "嘉宾认证");
        }
    }
}
