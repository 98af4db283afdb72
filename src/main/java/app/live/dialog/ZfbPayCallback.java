/*
 * RxJava consumer of an Alipay payment result. It re-enables the commit button in every case. Only
 * status "9000" shows a toast, closes the panel through dismissAndConsumeAdvert and requests the
 * user's info two seconds later. Every other status shows a toast only.
 */
package app.live.dialog;

import android.text.TextUtils;
import android.widget.Toast;

import com.calrifen.live.entity.pay.ZfbPayResult;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.api.UserApi;

import io.reactivex.functions.Consumer;

/**
 * 支付宝支付回执
 */
public class ZfbPayCallback implements Consumer {
    public final RechargeDialog payPanel;

    public ZfbPayCallback(RechargeDialog payPanel) {
        this.payPanel = payPanel;
    }

    @Override
    public void accept(Object object) throws Exception {
        // An object that is not a ZfbPayResult makes this cast throw, and accept declares
        // Exception for that.
        ZfbPayResult result = (ZfbPayResult) object;

        payPanel.getCommitButton().setEnabled(true);

        // TextUtils.equals tolerates null, so a null status simply goes to the else branch.
        if (TextUtils.equals(result.getResultStatus(), "9000")) {
            ToastUtils.show("", Toast.LENGTH_SHORT);
            payPanel.getCommitButton().postDelayed(() -> UserApi.getSelfUserInfo(new UserResponseListener(this)), 2000);
            payPanel.dismissAndConsumeAdvert();
        } else {
            ToastUtils.show("", Toast.LENGTH_SHORT);
        }
    }
}
