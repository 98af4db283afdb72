/*
 * Callback for a charge setting request that ignores the server's reply; any error handling comes
 * from the base listener.
 */
package usercenter.setting;

import com.calrifen.live.module.usercenter.vm.setting.ChargeSettingViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 收费设置请求Listener，不处理返回结果
 *
 */

public class ChargeSettingNoopListener extends ResponseListener<Object> {

    public ChargeSettingNoopListener(ChargeSettingViewModel viewModel) {

    }

    @Override
    public void onResponse(BaseRespond respond) {
    }
}
