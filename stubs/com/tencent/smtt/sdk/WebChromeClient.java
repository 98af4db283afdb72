/* Stand-in for the Tencent X5 (TBS) WebChromeClient; com.tencent.smtt.sdk.WebView bridges the
 * system WebView's callbacks onto it. */
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;

public class WebChromeClient {
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
