/* Stand-in for Tencent Bugly crash reporting (vendor service; its SDK reaches the vendor's
 * servers, so it is not used here): initialising records the settings and reports nothing. */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;
    private static boolean debug;

    public static void init(Context context, String id, boolean isDebug, Object strategy) {
        // Stores the values only; installs no crash handler.
        appId = id;
        debug = isDebug;
    }
}
