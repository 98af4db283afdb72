/*
 * Loads the other user's profile into the view model: the whole user goes to userInfo, and its
 * follow and block flags become booleans.
 */
package message.viewmodel.callback;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 对方用户信息相应监听器
 * */
public class OtherUserInfoResponseListener extends ResponseListener<User> {

    public final OhtherUserSettingViewModel viewModel;

    public OtherUserInfoResponseListener(OhtherUserSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        User data = respond.getData();
        viewModel.userInfo.setValue(data);
        // Only a flag of exactly 1 counts as true; data must be non-null here.
        viewModel.isFollowing.setValue(data.isFollow == 1);
        viewModel.isBlocked.setValue(data.isDefriend == 1);
    }
}
