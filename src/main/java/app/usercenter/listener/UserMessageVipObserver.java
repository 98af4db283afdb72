/*
 * Reacts to the viewed user on the detail screen. It rebuilds the view model's photo list and
 * colours the signature text by VIP type. When another user is viewed by a signed-in user whose
 * sex is 1, and the viewed user is an anchor, it shows that user's avatar in the video chat guide
 * view and registers that view as a lifecycle observer.
 */
package app.usercenter.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.UserMananger;

public class UserMessageVipObserver implements Observer {

    public final UserMessageDetailFragment fragment;

    public UserMessageVipObserver(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        User user = (User) obj;
        if (user == null) {
            return;
        }

        UserMessageDetailFragment.getViewModel(fragment).buildPhotoList();

        // A VIP type of 0 picks the normal text colour; any other value picks the VIP colour.
        UserMessageDetailFragment.getBinding(fragment).signText.setTextColor(ResUtil.getColor(user.getVipType() == 0 ? R.color.first_text_color : R.color.vip_text_color));

        if (!UserMessageDetailFragment.isSelf(fragment) && UserMananger.getUser().sex == 1) {
            if (!user.isAnchor()) {
                return;
            } else {
                UserMessageDetailFragment.getBinding(fragment).guideVideoChatView.showAvatar(user.headPic);
                fragment.getLifecycle().addObserver(UserMessageDetailFragment.getBinding(fragment).guideVideoChatView);
            }
        }
    }
}
