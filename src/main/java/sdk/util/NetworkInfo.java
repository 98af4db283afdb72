/*
 * Classifies the active network from its transport flags.
 */
package sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Kind of the active network: "wifi", "mobile", "ethernet", "other" or "none".
 */
public class NetworkInfo {

    public static String getNetType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing manager or null capabilities both map to "none".
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps == null) {
                return "none";
            }
            // Checks run in a fixed order, so a network reporting both wifi and cellular counts as
            // "wifi".
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "wifi";
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "mobile";
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return "ethernet";
            }
            return "other";
        } catch (Exception e) {
            Logger.error("NetworkInfo", "getNetType error:" + e.getMessage());
            return "none";
        }
    }
}
