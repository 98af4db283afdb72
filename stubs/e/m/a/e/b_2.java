/* Stand-in for the Kuaishou ad-conversion SDK's log switch (vendor SDK, not on Maven). */
package e.m.a.e;

public class b_2 {
    public static String tag;
    public static boolean enabled;

    public static void a(String logTag, String sdkVersion, boolean enableLog, boolean enableDebug) {
        tag = logTag;
        enabled = enableLog;
    }
}
