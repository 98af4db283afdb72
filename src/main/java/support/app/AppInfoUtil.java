/*
 * Reads the running app's label and version through the PackageManager. It also exposes a shared
 * static authority string for a FileProvider. The version getters fall back to -1 or "" when the
 * package lookup fails.
 */
package support.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Name and version of the running app, and the FileProvider authority used to hand files to
 * other apps.
 */
public final class AppInfoUtil {
    /**
     * Starts empty and nothing here sets it. Whoever uses it must assign it first.
     */
    public static String fileProviderAuthority = "";

    private AppInfoUtil() {
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The cast keeps only the low 32 bits of the long version code.
        return info == null ? -1 : (int) info.getLongVersionCode();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Covers a missing package and a package without a versionName.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
