/*
 * Chrome client for the web fragment's WebView. It logs the page's console output, drives the
 * progress bar from load progress and copies page titles into the title view.
 */
package app.community.listener;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;

public class WebViewChromeClient extends WebChromeClient {
    public final WebFragment fragment;

    public WebViewChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        LogUtil.d("console", consoleMessage.message());
        // Returning false leaves the default console handling in place after logging.
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = fragment.mBinding.progress;
        // Progress of 99 or more counts as finished and hides the bar. Below that, the bar is made
        // visible if hidden and set to the value, so 40 shows the bar at 40.
        if (newProgress >= 99) {
            progressBar.setVisibility(View.GONE);
        } else {
            if (!progressBar.isShown()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Null titles are ignored, so the title already shown stays.
        if (title != null) {
            fragment.mBinding.titleView.setTitle(StringUtils.getNotNullString(title));
        }
    }
}
