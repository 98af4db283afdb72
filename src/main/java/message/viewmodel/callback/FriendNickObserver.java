/*
 * Copies a changed friend nickname into the view model's user info.
 */
package message.viewmodel.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;
import com.calrifen.live.util.listener.entity.FriendNickEntity;

public class FriendNickObserver implements Observer {
    public final OhtherUserSettingViewModel viewModel;

    public FriendNickObserver(OhtherUserSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        FriendNickEntity friendNickEntity = (FriendNickEntity) o;
        if (viewModel.userInfo.getValue() != null) {
            viewModel.userInfo.getValue().friendNick = friendNickEntity.friendNick;
            // Setting the same object again makes the LiveData notify its observers of the new
            // nickname; with no user loaded, the change is dropped.
            viewModel.userInfo.setValue(viewModel.userInfo.getValue());
        }
    }
}
