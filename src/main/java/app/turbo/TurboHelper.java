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

/**
 * Static store of app identity and device parameters; appContext must be set before any lookup or
 * preference access that reads it.
 */
public class TurboHelper
{
  public static Context appContext;

  public static String appId;

  public static String appName;

  public static String appChannel;

  public static SharedPreferences prefs;

  /**
   * Maps a parameter name to its value, computed afresh on each call; unknown names return null.
   */
  public static Object getParam(String paramString)
  {
    Object localObject1;
    if ("appId".equals(paramString))
      localObject1 = appId;
	else if ("appName".equals(paramString))
      localObject1 = appName;
	else if ("appChannel".equals(paramString))
      localObject1 = appChannel;
	else if ("imei".equals(paramString))
	{
        String imei = DeviceInfo.getImei(appContext);
        Logger.info("TurboHelper", "imei:" + imei);
        // An empty IMEI yields "", while a digest failure leaves the result null.
        localObject1 = "";
        if (!TextUtils.isEmpty(imei)) {
          localObject1 = null;
          try {
			  MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
			  localMessageDigest.update(imei.getBytes());
			  byte[] arrayOfByte = localMessageDigest.digest();
			  StringBuilder localStringBuilder = new StringBuilder();
			  int i1 = arrayOfByte.length;
			  // Each byte becomes two lowercase hex digits, so the MD5 digest is a 32-character
			  // string; 0x0a becomes "0a".
			  for (int i2 = 0; i2 < i1; i2++)
			  {
			    int i3 = arrayOfByte[i2];
			    // Java bytes are signed; adding 256 maps -1 to 255 before formatting.
			    if (i3 < 0)
			      i3 += 256;
			    if (i3 < 16)
			      localStringBuilder.append("0");
			    localStringBuilder.append(Integer.toHexString(i3));
			  }
			  localObject1 = localStringBuilder.toString();
          }
		  catch (Exception localException) {
		  }
        }
	}
	else if ("oaid".equals(paramString))
	{
		String paramSignType2 = OaidHelper.getOaid();
		if (TextUtils.isEmpty(paramSignType2));
		  Logger.info("TurboHelper", "oaid:" + paramSignType2);
		localObject1 = paramSignType2;
    }
	else if ("mac".equals(paramString))
      localObject1 = DeviceInfo.getMac(appContext);
	else if ("clientIp".equals(paramString))
      localObject1 = DeviceInfo.getClientIp();
	else if ("androidId".equals(paramString))
      localObject1 = DeviceInfo.getAndroidId(appContext);
	else if ("sdkVersion".equals(paramString))
      localObject1 = Integer.valueOf(1);
	else if ("sdkVersionName".equals(paramString))
      localObject1 = "1.0.5";
	else if ("packageName".equals(paramString))
      localObject1 = appContext.getPackageName();
	else if ("osType".equals(paramString))
      localObject1 = "Android";
	else if ("osVersion".equals(paramString))
      localObject1 = Build.VERSION.RELEASE;
	else if ("deviceModel".equals(paramString))
      localObject1 = Build.MODEL;
	else if ("deviceBrand".equals(paramString))
      localObject1 = Build.BRAND;
	else if ("deviceManufacturer".equals(paramString))
      localObject1 = Build.MANUFACTURER;
	else if ("densityDpi".equals(paramString))
      localObject1 = DeviceInfo.getDensityDpi(appContext);
	else if ("displayH".equals(paramString))
      localObject1 = DeviceInfo.getDisplayHeight(appContext);
	else if ("displayW".equals(paramString))
      localObject1 = DeviceInfo.getDisplayWidth(appContext);
	else if ("language".equals(paramString))
      localObject1 = Locale.getDefault().getLanguage();
	else if ("timezone".equals(paramString))
      localObject1 = DeviceInfo.getTimezone();
	else if ("cpuAbi".equals(paramString))
      localObject1 = Build.CPU_ABI;
	else if ("region".equals(paramString))
      localObject1 = Locale.getDefault().getCountry();
	else if ("rom".equals(paramString))
	{
        StringBuilder localStringBuilder = new StringBuilder();
        // Detection runs only when the field it fills is still null, so repeated lookups reuse the
        // detected values.
        if (DensityUtil.romName == null)
          DensityUtil.detect("");
        localStringBuilder.append(DensityUtil.romName);
        localStringBuilder.append(" ");
        if (DensityUtil.romVersion == null)
          DensityUtil.detect("");
        localStringBuilder.append(DensityUtil.romVersion);
        localObject1 = localStringBuilder.toString();
	}
    else if ("appList".equals(paramString))
      localObject1 = DeviceInfo.getAppList(appContext);
	else if ("eventTimestamp".equals(paramString))
      localObject1 = Long.valueOf(System.currentTimeMillis());
	else if ("netType".equals(paramString))
      localObject1 = NetworkInfo.getNetType(appContext);
	else if ("globalId".equals(paramString))
      localObject1 = getGlobalId();
	else
      localObject1 = null;

    return localObject1;
  }

  /**
   * Preferences are opened lazily in private mode; apply writes asynchronously.
   */
  public static void saveGlobalId(String paramString)
  {
    if (prefs == null)
      prefs = appContext.getSharedPreferences("ks_turbo_sdk_pref", Context.MODE_PRIVATE);
    prefs.edit().putString("ks_global_id", paramString).apply();
  }

  public static boolean isRegistered()
  {
    if (prefs == null)
      prefs = appContext.getSharedPreferences("ks_turbo_sdk_pref", Context.MODE_PRIVATE);
    // False until a registration response has passed its check.
    return prefs.getBoolean("ks_register_success", false);
  }

  public static String getGlobalId()
  {
    if (prefs == null)
      prefs = appContext.getSharedPreferences("ks_turbo_sdk_pref", Context.MODE_PRIVATE);
    // Returns "" when no global id has been saved.
    return prefs.getString("ks_global_id", "");
  }
}
