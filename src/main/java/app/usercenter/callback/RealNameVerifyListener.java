/*
 * Handles the real-name verification result. A -1000 code shows the server message, and any other
 * code updates the cached user's realNameStatus, refreshes user data and closes the page. Each
 * branch and onError hides loading itself.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.module.usercenter.vm.RealNameIdentificationViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RealNameVerifyListener extends ResponseListener<ResultEntity> {
    public final RealNameIdentificationViewModel viewModel;

    public RealNameVerifyListener(RealNameIdentificationViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseRespond<ResultEntity> errorRespond) {
        // super runs first so ResponseListener's own onError behaviour is kept before loading is
        // hidden.
        super.onError(errorRespond);
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        ResultEntity entity = respond.data;
        // -1000 marks a failed verification; 1000 sets the status to 1, any other code to 2
        if(entity.resultCode == -1000){
            viewModel.showToast(StringUtils.getNotNullString(entity.resultMsg, "认证失败"));
            viewModel.hideLoading();
        }else{
            // For example, resultCode 1000 gives status 1, while 0 or 500 give 2.
            UserMananger.getUser().realNameStatus = respond.data.resultCode == 1000 ? 1 : 2;
            UserMananger.refreshUserData();
            // Loading is hidden after the user update and before the page closes.
            viewModel.hideLoading();
            viewModel.closePage();
        }
    }
}
