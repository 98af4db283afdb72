/*
 * Shows the message of a forgot-password response as a short toast, and keeps no state of its own.
 */
package app.login.listener;

import android.widget.Toast;

import com.calrifen.live.module.login.vm.ForgotPasswordViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ForgotPasswordErrorListener extends ResponseListener<Object> {

    public ForgotPasswordErrorListener(ForgotPasswordViewModel viewModel) {
    }
    
    @Override
    public void onResponse(BaseRespond respond) {
        // The message goes through StringUtils.getNotNullString before it reaches ToastUtils, so
        // the toast is built from that helper's result and not from the raw field.
        ToastUtils.show(StringUtils.getNotNullString(respond.getMsg()), Toast.LENGTH_SHORT);
    }
}
