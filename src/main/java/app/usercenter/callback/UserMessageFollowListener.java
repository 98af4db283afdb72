/*
 * Applies a successful follow to the message-detail view model and shows a confirmation toast;
 * loading is hidden on completion.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class UserMessageFollowListener extends ResponseListener<Object> {
    public final UserMessageDetailViewModel viewModel;

    public UserMessageFollowListener(UserMessageDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond respond) {
        viewModel.isFollowing.setValue(false);
        // isFollow is changed inside the current object, so setting that same object again on the
        // next line is what pushes the change out.
        viewModel.userInfo.getValue().isFollow = 1;
        viewModel.userInfo.setValue(viewModel.userInfo.getValue());
        viewModel.showToast("关注成功");
    }
}
