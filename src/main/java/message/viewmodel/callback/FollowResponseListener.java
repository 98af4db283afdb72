/*
 * Handles the result of a follow or unfollow request by flipping the cached user's follow flag and
 * publishing it to isFollowing.
 */
package message.viewmodel.callback;

import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class FollowResponseListener extends ResponseListener<Object> {

    public final OhtherUserSettingViewModel viewModel;

    public FollowResponseListener(OhtherUserSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }

    @Override
    public void onResponse(BaseRespond respond) {
        // 1 becomes 0 and any other value becomes 1; isFollowing is true only when the new flag is
        // 1.
        viewModel.userInfo.getValue().isFollow = viewModel.userInfo.getValue().isFollow == 1 ? 0 : 1;
        viewModel.isFollowing.setValue(viewModel.userInfo.getValue().isFollow == 1);
        viewModel.showToast("操作成功");
    }
}
