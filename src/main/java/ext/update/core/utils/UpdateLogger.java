/*
 * Thin pass-throughs to android.util.Log under the caller's tag. Unlike a flag-gated logger, debug
 * lines here are always written.
 */
package ext.update.core.utils;

import android.util.Log;

public final class UpdateLogger {
    private UpdateLogger() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
