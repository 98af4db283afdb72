/* Stand-in for the Tencent TPNS push SDK (XG; vendor push service, not served): registration hands out a local device token; nothing is ever pushed. */
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Push settings, kept in memory. No vendor channel (Mi/Meizu/OPPO) exists here, so there is no vendor token. */
public class XGPushConfig {
    /**
     * Vendor ids and keys only sit in this map and nothing reads them back, whereas TPNS uses them
     * to set up the Mi, Meizu and OPPO channels.
     */
    private static final Map<String, String> sValues = new HashMap<>();
    private static boolean sOtherPushEnabled;

    public static synchronized void setMiPushAppId(Context context, String appId) {
        sValues.put("mi.appId", appId);
    }

    public static synchronized void setMiPushAppKey(Context context, String appKey) {
        sValues.put("mi.appKey", appKey);
    }

    public static synchronized void setMzPushAppId(Context context, String appId) {
        sValues.put("mz.appId", appId);
    }

    public static synchronized void setMzPushAppKey(Context context, String appKey) {
        sValues.put("mz.appKey", appKey);
    }

    public static synchronized void setOppoPushAppId(Context context, String appId) {
        sValues.put("oppo.appId", appId);
    }

    public static synchronized void setOppoPushAppKey(Context context, String appKey) {
        sValues.put("oppo.appKey", appKey);
    }

    public static synchronized void enableOtherPush(Context context, boolean enable) {
        sOtherPushEnabled = enable;
    }

    public static synchronized boolean isOtherPushEnabled() {
        return sOtherPushEnabled;
    }

    /** The vendor channel's token: none on this device. */
    public static String getOtherPushToken(Context context) {
        return null;
    }
}
