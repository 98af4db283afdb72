/*
 * Takes a secret-protection view model without storing it. Its completion and response callbacks
 * both do nothing, so the request's result is dropped.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.SecretProtectViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class SecretProtectEmptyListener extends ResponseListener<Object> {
    public SecretProtectEmptyListener(SecretProtectViewModel viewModel) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
    }
}
