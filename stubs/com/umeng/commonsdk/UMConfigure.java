/* Stand-in for the Umeng common SDK (vendor service, not served): keeps the init values, reaches
 * no server. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static String appKey;
    private static String channel;
    private static boolean logEnabled;

    /**
     * deviceType and pushSecret are ignored here.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static String getChannel() {
        return channel;
    }
}
