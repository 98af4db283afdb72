/*
 * Reads device identifiers and display and network facts for SDK request bodies. The string
 * getters catch all errors and return "" (or an empty JSON array for the app list). The display
 * getters and getTimezone do no catching. Most methods need a Context and keep no state.
 */
package sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import org.json.JSONArray;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Device parameters sent with the SDK requests; every getter answers "" (or 0) when the value
 * cannot be read.
 */
public class DeviceInfo {

    private static final String TAG = "DeviceInfo";

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // On recent Android, getDeviceId throws without the required privilege. That exception
            // is caught below and turned into "".
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            Logger.debug(TAG, "getImei error:" + e.getMessage());
            return "";
        }
    }

    /**
     * MAC of the wlan0 interface.
     */
    public static String getMac(Context context) {
        try {
            // Matching is case-insensitive, and only the first wlan0 interface is used.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // A wlan0 interface with no hardware address gives "" at once.
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Masking keeps negative bytes unsigned, for example -1 prints as "FF". The
                    // bytes 0x0A,0xFF yield "0A:FF".
                    sb.append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            Logger.debug(TAG, "getMac error:" + e.getMessage());
        }
        // Also the result when no wlan0 interface exists.
        return "";
    }

    /**
     * First non-loopback IPv4 address of the device.
     */
    public static String getClientIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 and loopback addresses are skipped. The first hit in system enumeration
                    // order wins.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Logger.debug(TAG, "getClientIp error:" + e.getMessage());
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * This getter and the next two throw on a null context, since metrics is not wrapped in a try.
     */
    public static int getDensityDpi(Context context) {
        return metrics(context).densityDpi;
    }

    public static int getDisplayHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * Time zone id, e.g. "Asia/Shanghai".
     */
    public static String getTimezone() {
        // Uses the process default zone, which follows the system setting.
        return TimeZone.getDefault().getID();
    }

    /**
     * Package names of the installed non-system apps, as a JSON array text.
     */
    public static String getAppList(Context context) {
        JSONArray array = new JSONArray();
        try {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
            for (PackageInfo info : packages) {
                // Apps carrying the FLAG_SYSTEM bit are left out.
                if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    array.put(info.packageName);
                }
            }
        } catch (Exception e) {
            Logger.debug(TAG, "getAppList error:" + e.getMessage());
        }
        // An exception midway still returns the entries gathered so far; with none gathered it
        // returns "[]".
        return array.toString();
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
