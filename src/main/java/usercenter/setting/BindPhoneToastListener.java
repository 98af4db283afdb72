/*
 * Shows the server message from a phone binding request as a short toast; getNotNullString guards
 * against a null message. It does nothing else with the result.
 */
package usercenter.setting;

import android.widget.Toast;

import com.calrifen.live.module.usercenter.vm.setting.BindPhoneViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 绑定手机号提示监听
 */
public class BindPhoneToastListener extends ResponseListener<Object> {

    public BindPhoneToastListener(BindPhoneViewModel viewModel) {
    }

    @Override
    public void onResponse(BaseRespond respond) {
        ToastUtils.show(StringUtils.getNotNullString(respond.getMsg()), Toast.LENGTH_SHORT);
    }
}
