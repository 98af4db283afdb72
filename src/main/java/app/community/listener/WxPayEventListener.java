/*
 * Runs when the payment web view reports a pay event. It logs the end, refreshes the user profile
 * from the server and calls the page's onPayed JavaScript hook, reaching the fragment through the
 * pay task's bridge.
 */
package app.community.listener;

import com.calrifen.live.ui.view.WxPayWebView;
import com.calrifen.live.util.http.api.UserApi;

import app.databinding.WebPageBinding;

public class WxPayEventListener implements WxPayWebView.PayResultListener {

    public final WxPayRunnable host;

    public WxPayEventListener(WxPayRunnable wxPayRunnable) {
        this.host = wxPayRunnable;
    }

    @Override
    public void onPayEvent(WxPayWebView webView, String s) {
        com.orhanobut.logger.Logger.d("PayResultEnd:");
        UserApi.refreshUserInfoFromRemote();
        //同步至WEB页
        try {
            // The null checks and the empty catch make the page call best-effort, so a missing
            // view does not stop the handler.
            if (host.host.fragment.mBinding != null) {
                if (((WebPageBinding) host.host.fragment.mBinding).webView != null) {
                    ((WebPageBinding) host.host.fragment.mBinding).webView.loadUrl("javascript:window.vueFun.onPayed()");
                }
            }
        } catch (Exception exception) {

        }
    }
}
