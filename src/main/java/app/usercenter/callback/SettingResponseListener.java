/*
 * Hides the settings screen's loading indicator when its request completes and ignores the
 * response body.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.SettingViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class SettingResponseListener extends ResponseListener<Object> {
    public final SettingViewModel viewModel;

    public SettingResponseListener(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    /**
     * Nothing is read from the reply, so success and failure look the same to the screen.
     */
    @Override
    public void onResponse(BaseRespond respond) {

    }
}
