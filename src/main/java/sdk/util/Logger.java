/*
 * Static logging gate for the SDK: error and info lines are always written, debug only when
 * enableDebug is true (false by default). String.valueOf turns a null message into "null" before
 * it reaches Log.
 */
package sdk.util;

import android.util.Log;

/**
 * Log output of the conversion SDK; debug lines only when enableDebug is set.
 */
public class Logger {

    public static boolean enableDebug;

    public static void debug(String tag, String msg) {
        if (enableDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
