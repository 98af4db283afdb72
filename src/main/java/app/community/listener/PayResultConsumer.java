/*
 * Receives an RxJava pay result and shows a long toast for success or failure. It then refreshes
 * the user profile from the server and calls the page's onPayed JavaScript hook so that the web
 * page learns the payment ended.
 */
package app.community.listener;

import android.text.TextUtils;

import com.calrifen.live.entity.pay.ZfbPayResult;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.api.UserApi;

import app.databinding.WebPageBinding;

public class PayResultConsumer implements io.reactivex.functions.Consumer {
    public final WebFragment.JsBridge host;

    public PayResultConsumer(WebFragment.JsBridge host) {
        this.host = host;
    }

    @Override
    public void accept(Object o) throws Exception {
        ZfbPayResult result = (ZfbPayResult) o;
        String resultStatus = result.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        LogUtil.d("PayResult:", resultStatus);
        // TextUtils.equals treats a null status as unequal, so a missing status shows the failure
        // toast.
        if (TextUtils.equals(resultStatus, "9000")) {
            host.fragment.showLongToast("支付成功");
        } else {
            host.fragment.showLongToast("支付失败");
        }
        // The refresh runs whatever the outcome, so a failed payment also re-reads the user's
        // data.
        UserApi.refreshUserInfoFromRemote();
        //同步至WEB页
        try {
            // The null checks and the empty catch make the page call best-effort: if the view is
            // gone or the call throws, the toast has already been shown.
            if (host.fragment.mBinding != null) {
                if (((WebPageBinding) host.fragment.mBinding).webView != null) {
                    ((WebPageBinding) host.fragment.mBinding).webView.loadUrl("javascript:window.vueFun.onPayed()");
                }
            }
        } catch (Exception exception) {

        }
    }
}
