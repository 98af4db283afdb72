/* Stand-in for the Tencent X5 (TBS) WebViewClient; com.tencent.smtt.sdk.WebView bridges the system
 * WebView's callbacks onto it. */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
