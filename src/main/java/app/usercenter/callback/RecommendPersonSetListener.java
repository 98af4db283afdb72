/*
 * Handles the reply after a recommender is set: it shows a success toast, asks for the user's own
 * profile again, hides the loading indicator and closes the page. The loading indicator is also
 * hidden when the request completes.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.RecommendPersonViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

public class RecommendPersonSetListener extends ResponseListener<Object> {
    public final RecommendPersonViewModel viewModel;

    public RecommendPersonSetListener(RecommendPersonViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond respond) {
        viewModel.showToast("设置推荐人成功");
        UserApi.getSelfUserInfo(new RecommendPersonUserInfoListener(this));
        viewModel.hideLoading();
        viewModel.finishPage();
    }
}
