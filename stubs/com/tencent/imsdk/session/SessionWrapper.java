/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor code, not served): process check used before initialising. */
package com.tencent.imsdk.session;

import android.app.Application;
import android.content.Context;

public class SessionWrapper {
    /** True when running in the app's main process (the process named like the package). */
    public static boolean isMainProcess(Context context) {
        String name = Application.getProcessName();
        return name == null || name.equals(context.getPackageName());
    }
}
