/*
 * Recomputes isFollowing from view model state whenever its source changes, and ignores the value
 * passed in.
 */
package app.usercenter.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;

public class UserMessageFollowObserver implements Observer {
    public final UserMessageDetailViewModel viewModel;

    public UserMessageFollowObserver(UserMessageDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        User user = (User) o;
        // The result is true only when the page is not the user's own and userInfo's isFollow is
        // not 1.
        viewModel.isFollowing.setValue(!viewModel.isSelf.getValue() && viewModel.userInfo.getValue().isFollow != 1);
    }
}
