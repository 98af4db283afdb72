/* Stand-in for the Kuaishou ad-conversion SDK's entry (vendor SDK, not on Maven): takes the
 * context; nothing is activated or sent. */
package e.m.a.d;

import android.content.Context;

public class b_2 {
    private static Context context;

    public static void a(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }
}
