/*
 * Application entry point that hands startup to Tinker's loader with every Tinker feature enabled
 * and delegates to AppLike; isDebug always returns false.
 */
package com.calrifen.live;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class App extends TinkerApplication {
    public App() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.calrifen.live.AppLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    public static boolean isDebug() {
        return false;
    }
}
