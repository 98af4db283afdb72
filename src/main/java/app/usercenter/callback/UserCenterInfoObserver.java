/*
 * Spreads an updated user across the user center's fields: a VIP expiry line in nickName, up to
 * three visitors taken by position, and the unread count. A null user leaves every field as it
 * was.
 */
package app.usercenter.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.UserCengerViewModel;
import com.calrifen.live.util.StringUtils;

import java.util.List;

public class UserCenterInfoObserver implements Observer {
    public final UserCengerViewModel viewModel;

    public UserCenterInfoObserver(UserCengerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        User user = (User) o;
        if (user != null) {
            if (StringUtils.isNotNull(user.vipExpireTime))
                viewModel.nickName.setValue(user.vipExpireTime + " 到期");
            List<User> list = user.visitorList;
            if (list != null) {
                // Each slot is set only when its index exists. With two visitors, visitorUser and
                // friendUser change while followUser keeps its earlier value.
                if (list.size() >= 1) {
                    viewModel.visitorUser.setValue(list.get(0));
                }

                if (list.size() >= 2) {
                    viewModel.friendUser.setValue(list.get(1));
                }

                if (list.size() >= 3) {
                    viewModel.followUser.setValue(list.get(2));
                }
                viewModel.unreadCount.setValue(user.visitorNum);
            } else {
                viewModel.visitorUser.setValue(null);
                viewModel.friendUser.setValue(null);
                viewModel.followUser.setValue(null);
                viewModel.unreadCount.setValue(null);
            }
        }
    }
}
