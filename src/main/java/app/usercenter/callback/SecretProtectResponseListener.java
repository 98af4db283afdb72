/*
 * Sets the secret-protection switch from the user settings reply and hides the loading indicator
 * when the request completes.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.UserSettingEntity;
import com.calrifen.live.module.usercenter.vm.SecretProtectViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class SecretProtectResponseListener extends ResponseListener<UserSettingEntity> {
    public final SecretProtectViewModel viewModel;

    public SecretProtectResponseListener(SecretProtectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<UserSettingEntity> respond) {
        UserSettingEntity setting = respond.getData();
        viewModel.switchOn.setValue(setting.isLocation == 1);
    }
}
