/* Stand-in for Tencent Tinker (hot-patch SDK, not served): the application delegate's lifecycle. */
package com.tencent.tinker.entry;

import android.content.Context;
import android.content.res.Configuration;

public interface ApplicationLike {
    void onBaseContextAttached(Context base);

    void onCreate();

    void onConfigurationChanged(Configuration newConfig);

    void onLowMemory();

    void onTrimMemory(int level);

    void onTerminate();
}
