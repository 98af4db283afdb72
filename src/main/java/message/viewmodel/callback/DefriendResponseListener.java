/*
 * Handles the result of a block or unblock request by flipping the cached user's block flag and
 * publishing it to isBlocked.
 */
package message.viewmodel.callback;

import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 拉黑结果监听器
 * */
public class DefriendResponseListener extends ResponseListener<Object> {

    public final OhtherUserSettingViewModel viewModel;

    public DefriendResponseListener(OhtherUserSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }

    @Override
    public void onResponse(BaseRespond respond) {
        // Toggle: 1 becomes 0 and any other value becomes 1, e.g. 0 → 1 and 2 → 1; userInfo must
        // already hold a user.
        viewModel.userInfo.getValue().isDefriend = viewModel.userInfo.getValue().isDefriend == 1 ? 0 : 1;
        viewModel.isBlocked.setValue(viewModel.userInfo.getValue().isDefriend == 1);
        viewModel.showToast("操作成功");
    }
}
