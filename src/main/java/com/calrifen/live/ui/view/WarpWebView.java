package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.tencent.smtt.sdk.WebView;

import app.live.notice.WarpWebViewClient;

/**
 * The app's web view: scripts and DOM storage on, and every link opened in the same view.
 */
public class WarpWebView extends WebView {

    public WarpWebView(Context context) {
        this(context, null);
    }

    public WarpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WarpWebViewClient(this));
    }
}
