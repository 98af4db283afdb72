/*
 * WebView client that hands URLs starting with "tanliao" to SchemeUtil instead of loading them. It
 * also stores each page's URL on the fragment as the page starts loading.
 */
package app.community.listener;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.SchemeUtil;
import com.calrifen.live.util.StringUtils;

public class WebViewUrlClient extends WebViewClient {
    public final WebFragment fragment;

    public WebViewUrlClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.d("WebView-shouldOverrideUrlLoading", url);
        // Returning true keeps the WebView from loading the URL. Other URLs return false and load
        // normally.
        if (StringUtils.getNotNullString(url).startsWith("tanliao")) {
            SchemeUtil.parse(fragment.getActivity(), url);
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // pageUrl takes the URL when loading starts, before the page has finished.
        fragment.pageUrl = url;
    }
}
