/* Stand-in for the Tencent X5 (TBS) WebView SDK: the X5 core is a native download, so this
 * stand-in hands web pages on to android.webkit; initialising it just reports that the system
 * WebView is used. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    /** Flag the app sets before initialising (kept under the name its caller uses). */
    public static boolean G;
    private static final Map<String, Object> settings = new HashMap<>();
    private static boolean sensitiveApiDisabled;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }

    public static void disableSensitiveApi() {
        sensitiveApiDisabled = true;
    }

    public static boolean isSensitiveApiDisabled() {
        return sensitiveApiDisabled;
    }

    /** Reports on the main thread that the core is ready and that the system WebView (not X5) serves pages. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        // Always reports false (no X5 core) and loads nothing; the X5 SDK instead loads or
        // downloads its core and reports whether it took over.
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
