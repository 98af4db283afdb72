/*
 * Shows the message of a phone-login response as a short toast, and keeps no state of its own.
 */
package app.login.listener;

import android.widget.Toast;

import com.calrifen.live.module.login.vm.PhoneLoginViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class PhoneLoginErrorListener extends ResponseListener<Object> {

    public PhoneLoginErrorListener(PhoneLoginViewModel viewModel) {
    }
    
    @Override
    public void onResponse(BaseRespond respond) {
        // The message goes through StringUtils.getNotNullString before display, so the toast uses
        // that helper's result and not the raw field.
        ToastUtils.show(StringUtils.getNotNullString(respond.getMsg()), Toast.LENGTH_SHORT);
    }
}
