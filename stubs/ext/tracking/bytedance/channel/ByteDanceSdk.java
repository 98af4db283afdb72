/* Stand-in for ByteDance's APK sub-channel reader (vendor attribution SDK, not served): builds
 * here carry no ByteDance sub-channel, so it answers null and callers fall back to their default. */
package ext.tracking.bytedance.channel;

import android.content.Context;

public class ByteDanceSdk {

    public static String getChannel(Context context) {
        return null;
    }
}
