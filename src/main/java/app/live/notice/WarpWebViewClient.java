/*
 * Keeps navigation inside the same WebView: every requested URL is loaded into it, and true is
 * returned to mark the request as handled.
 */
package app.live.notice;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.calrifen.live.ui.view.WarpWebView;

public class WarpWebViewClient extends WebViewClient {
    public WarpWebViewClient(WarpWebView warpWebView) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        webView.loadUrl(s);
        return true;
    }
}
