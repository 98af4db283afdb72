/* Stand-in for the ByteDance AppLog SDK's internal logger (vendor SDK, not on Maven). */
package e.f.a;

import android.util.Log;

public class sb {
    public static void a(String msg, Throwable throwable) {
        Log.e("AppLog", msg, throwable);
    }
}
