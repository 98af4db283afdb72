/* Stand-in for Tencent Bugly crash reporting (vendor service, not used here): keeps the channel
 * and development-device mark, reports nothing. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appChannel;
    private static boolean developmentDevice;

    public static void setAppChannel(Context context, String channel) {
        // Only stored here; nothing reads or reports it.
        appChannel = channel;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopment) {
        developmentDevice = isDevelopment;
    }
}
