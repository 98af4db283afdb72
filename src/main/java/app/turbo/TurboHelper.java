/*
 * Holds static SDK state (application context, app identifiers and a lazily opened
 * "ks_turbo_sdk_pref" preferences file) and answers named parameter lookups with app, device,
 * locale and network values. The registration flag and the global id live in that file: the
 * response callbacks write them, and getParam("globalId") reads the id back. appContext must be
 * set before any preference access or device lookup, because every lazy open and many lookups
 * dereference it.
 */
package app.turbo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Locale;

import sdk.oaid.OaidHelper;
import sdk.util.DensityUtil;
import sdk.util.DeviceInfo;
import sdk.util.Logger;
import sdk.util.NetworkInfo;

public class TurboHelper
{
  /**
   * Must be assigned before use, because preference opening, packageName and most DeviceInfo
   * lookups read it.
   */
  public static Context appContext;

  public static String appId;

  public static String appName;

  public static String appChannel;

  /**
   * Opened on first access by whichever of saveGlobalId, isRegistered, getGlobalId or
   * RegisterCallback runs first; all of them use the same file name and private mode.
   */
  public static SharedPreferences prefs;

  /**
   * Resolves a parameter by exact, case-sensitive name through a chain of comparisons, so unknown
   * names and null return null. Values are Strings, an Integer for sdkVersion, a Long for
   * eventTimestamp, or whatever the device and network helpers return.
   */
  public static Object getParam(String name)
  {
    Object value;
    if ("appId".equals(name))
      value = appId;
	else if ("appName".equals(name))
      value = appName;
	else if ("appChannel".equals(name))
      value = appChannel;
	else if ("imei".equals(name))
	{
        String imei = DeviceInfo.getImei(appContext);
        Logger.info("TurboHelper", "imei:" + imei);
        // An empty IMEI yields "", a non-empty one yields its lowercase hex MD5 digest, and a
        // digest failure leaves null.
        value = "";
        if (!TextUtils.isEmpty(imei)) {
          value = null;
          try {
			  MessageDigest digest = MessageDigest.getInstance("MD5");
			  digest.update(imei.getBytes());
			  byte[] hash = digest.digest();
			  StringBuilder hex = new StringBuilder();
			  int length = hash.length;
			  for (int i = 0; i < length; i++)
			  {
			    // Java bytes are signed, so negative values are shifted into 0..255 and values
			    // under 16 get a leading zero, which keeps two hex digits per byte: -1 becomes 255
			    // and then "ff", and 10 becomes "0a".
			    int octet = hash[i];
			    if (octet < 0)
			      octet += 256;
			    if (octet < 16)
			      hex.append("0");
			    hex.append(Integer.toHexString(octet));
			  }
			  value = hex.toString();
          }
		  catch (Exception e) {
		  }
        }
	}
	else if ("oaid".equals(name))
	{
		String oaid = OaidHelper.getOaid();
		if (TextUtils.isEmpty(oaid));
		  Logger.info("TurboHelper", "oaid:" + oaid);
		value = oaid;
    }
	else if ("mac".equals(name))
      value = DeviceInfo.getMac(appContext);
	else if ("clientIp".equals(name))
      value = DeviceInfo.getClientIp();
	else if ("androidId".equals(name))
      value = DeviceInfo.getAndroidId(appContext);
	else if ("sdkVersion".equals(name))
      value = Integer.valueOf(1);
	else if ("sdkVersionName".equals(name))
      value = "1.0.5";
	else if ("packageName".equals(name))
      value = appContext.getPackageName();
	else if ("osType".equals(name))
      value = "Android";
	else if ("osVersion".equals(name))
      value = Build.VERSION.RELEASE;
	else if ("deviceModel".equals(name))
      value = Build.MODEL;
	else if ("deviceBrand".equals(name))
      value = Build.BRAND;
	else if ("deviceManufacturer".equals(name))
      value = Build.MANUFACTURER;
	else if ("densityDpi".equals(name))
      value = DeviceInfo.getDensityDpi(appContext);
	else if ("displayH".equals(name))
      value = DeviceInfo.getDisplayHeight(appContext);
	else if ("displayW".equals(name))
      value = DeviceInfo.getDisplayWidth(appContext);
	else if ("language".equals(name))
      value = Locale.getDefault().getLanguage();
	else if ("timezone".equals(name))
      value = DeviceInfo.getTimezone();
	else if ("cpuAbi".equals(name))
      value = Build.CPU_ABI;
	else if ("region".equals(name))
      value = Locale.getDefault().getCountry();
	else if ("rom".equals(name))
	{
        // The ROM name and version are each detected only while still null, then joined with a
        // single space.
        StringBuilder rom = new StringBuilder();
        if (DensityUtil.romName == null)
          DensityUtil.detect("");
        rom.append(DensityUtil.romName);
        rom.append(" ");
        if (DensityUtil.romVersion == null)
          DensityUtil.detect("");
        rom.append(DensityUtil.romVersion);
        value = rom.toString();
	}
    else if ("appList".equals(name))
      value = DeviceInfo.getAppList(appContext);
	else if ("eventTimestamp".equals(name))
      value = Long.valueOf(System.currentTimeMillis());
	else if ("netType".equals(name))
      value = NetworkInfo.getNetType(appContext);
	else if ("globalId".equals(name))
      value = getGlobalId();
	else
      value = null;

    return value;
  }

  public static void saveGlobalId(String globalId)
  {
    if (prefs == null)
      prefs = appContext.getSharedPreferences("ks_turbo_sdk_pref", Context.MODE_PRIVATE);
    // apply() updates the in-memory preferences at once and writes them to disk in the background.
    prefs.edit().putString("ks_global_id", globalId).apply();
  }

  public static boolean isRegistered()
  {
    if (prefs == null)
      prefs = appContext.getSharedPreferences("ks_turbo_sdk_pref", Context.MODE_PRIVATE);
    // Returns false when the flag has never been written.
    return prefs.getBoolean("ks_register_success", false);
  }

  public static String getGlobalId()
  {
    if (prefs == null)
      prefs = appContext.getSharedPreferences("ks_turbo_sdk_pref", Context.MODE_PRIVATE);
    // Returns "" when no id has been saved yet.
    return prefs.getString("ks_global_id", "");
  }
}
