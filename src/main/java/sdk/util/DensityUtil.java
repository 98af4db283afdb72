/*
 * Identifies the device ROM through hidden system properties and keeps the answer in static
 * fields. detect fills romName and romVersion on first use. Later calls only compare against the
 * cached name.
 */
package sdk.util;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * ROM detection: romName/romVersion are filled by detect().
 */
public class DensityUtil {

    public static String romName;
    public static String romVersion;

    /** System property that carries the version of each known ROM. */
    private static final String[][] ROMS = {
            {"MIUI", "ro.miui.ui.version.name"},
            {"EMUI", "ro.build.version.emui"},
            {"OPPO", "ro.build.version.opporom"},
            {"VIVO", "ro.vivo.os.version"},
            {"SMARTISAN", "ro.smartisan.version"},
    };

    /**
     * Detects the ROM (once) and tells whether it is the named one; "" only detects.
     */
    public static boolean detect(String rom) {
        // Caching means the first call fixes the result for the life of the process.
        if (romName == null) {
            // Table order decides the winner when a device sets several of these properties.
            for (String[] entry : ROMS) {
                String version = getProp(entry[1]);
                if (version != null && version.length() > 0) {
                    romName = entry[0];
                    romVersion = version;
                    break;
                }
            }
            if (romName == null) {
                String display = Build.DISPLAY == null ? "" : Build.DISPLAY;
                // A DISPLAY string containing "flyme" in any case gives FLYME. Otherwise the
                // upper-cased manufacturer is used, for example "xiaomi" becomes "XIAOMI".
                romName = display.toUpperCase().contains("FLYME") ? "FLYME" : Build.MANUFACTURER.toUpperCase();
                romVersion = display;
            }
        }
        // A case-sensitive match against the upper-case names. detect("") only fills the fields
        // unless the stored name is itself empty.
        return romName.equals(rom);
    }

    /**
     * Reflection into android.os.SystemProperties. Any failure returns null, which the loop treats
     * like an unset property.
     */
    private static String getProp(String name) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
