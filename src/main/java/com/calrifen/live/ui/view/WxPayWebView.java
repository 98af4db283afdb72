package com.calrifen.live.ui.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Hidden web view that opens a WeChat H5 pay page. The page is loaded with the return url as its
 * Referer; when it hands over to the WeChat app (a non-http url) the app is started and the
 * listener is told the order number, so the caller can ask the user whether the order is paid.
 */
public class WxPayWebView extends WebView {

    public PayResultListener payEventListener;
    public String outTradeNo;

    public WxPayWebView(Context context) {
        this(context, null);
    }

    public WxPayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new PayPageClient());
    }

    public void setPayEventListener(PayResultListener listener) {
        this.payEventListener = listener;
    }

    public void loadPayPage(String mwebUrl, String returnUrl, String outTradeNo) {
        this.outTradeNo = outTradeNo;
        if (mwebUrl == null) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        if (returnUrl != null) {
            headers.put("Referer", returnUrl);
        }
        loadUrl(mwebUrl, headers);
    }

    public void loadPayUrl(String mwebUrl, String returnUrl, String outTradeNo) {
        loadPayPage(mwebUrl, returnUrl, outTradeNo);
    }

    public void startPay(String mwebUrl, String returnUrl, String outTradeNo) {
        loadPayPage(mwebUrl, returnUrl, outTradeNo);
    }

    public class PayPageClient extends WebViewClient {
        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // WeChat is not installed; the order stays unpaid
            }
            if (payEventListener != null) {
                payEventListener.onPayEvent(WxPayWebView.this, outTradeNo);
            }
            return true;
        }
    }

    public interface PayResultListener {
        void onPayEvent(WxPayWebView view, String outTradeNo);
    }
}
