/*
 * Copies a new friend nickname into the displayed user and republishes that user so bound views
 * refresh.
 */
package app.usercenter.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;
import com.calrifen.live.util.listener.entity.FriendNickEntity;

public class UserMessageNickObserver implements Observer {
    public final UserMessageDetailViewModel viewModel;

    public UserMessageNickObserver(UserMessageDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        FriendNickEntity friendNickEntity = (FriendNickEntity) o;
        // If no user is loaded yet, the nickname is dropped instead of being kept for later.
        if (viewModel.userInfo.getValue() != null) {
            viewModel.userInfo.getValue().friendNick = friendNickEntity.friendNick;
            // The user was changed in place, so setting the same instance again is the step that
            // signals the change.
            viewModel.userInfo.setValue(viewModel.userInfo.getValue());
        }
    }
}
