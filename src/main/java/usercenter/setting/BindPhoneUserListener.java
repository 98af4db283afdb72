/*
 * Handles the phone binding response. When the server returns a user, it shows a toast, stores
 * that user as the current user and finishes the screen. A response with no user goes through the
 * base error handling instead.
 */
package usercenter.setting;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.setting.BindPhoneViewModel;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 绑定手机号回调
 */
public class BindPhoneUserListener extends ResponseListener<User> {

    public final BindPhoneViewModel viewModel;

    public BindPhoneUserListener(BindPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseRespond<User> respond) {
        super.onError(respond);
        viewModel.dismissLoading();
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        if (respond.getData() != null) {
            viewModel.showToast("绑定成功");
            UserMananger.setUser(respond.getData());
            viewModel.finish();

        } else {
            super.onError(respond);
            viewModel.dismissLoading();
        }
        // Loading is dismissed on every path: a returned user, empty data or an error.
        viewModel.dismissLoading();
    }
}
