/*
 * Starts a payment in the fragment's payment web view with the three strings from the bridge. It
 * then registers WxPayEventListener, which reaches the fragment through this task, to finish up
 * when the pay event arrives.
 */
package app.community.listener;

import com.calrifen.live.module.common.ui.WebFragment;

import app.databinding.WebPageBinding;

public class WxPayRunnable implements Runnable {
    public final WebFragment.JsBridge host;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public WxPayRunnable(WebFragment.JsBridge host, String firstArg, String secondArg, String thirdArg) {
        this.host = host;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Both calls cast the binding to WebPageBinding, so the fragment must be bound with that
     * layout, and the event listener is set right after startPay.
     */
    @Override
    public void run() {
        ((WebPageBinding) host.fragment.mBinding).wxWebView.startPay(firstArg, secondArg, thirdArg);
        ((WebPageBinding) host.fragment.mBinding).wxWebView.setPayEventListener(new WxPayEventListener(this));
    }

}
