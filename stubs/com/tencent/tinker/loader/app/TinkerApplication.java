/* Stand-in for Tencent Tinker (hot-patch SDK, not served): an Application that creates the
 * delegate named by class name and forwards its lifecycle to it. No patch is loaded; the loader
 * class name is kept but not used. */
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;

public abstract class TinkerApplication extends Application {
    private final int tinkerFlags;
    private final String delegateClassName;
    /**
     * Stored but never read; Tinker runs this loader class to apply patches.
     */
    private final String loaderClassName;
    private final boolean tinkerLoadVerifyFlag;
    private ApplicationLike applicationLike;

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.loaderClassName = loaderClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    private ApplicationLike createDelegate(long elapsed, long millis) {
        try {
            Class<?> cls = Class.forName(delegateClassName, false, getClassLoader());
            // Passes an empty Intent where Tinker passes the patch load result, and no patch is
            // loaded before the delegate is made.
            return (ApplicationLike) cls.getConstructor(Application.class, int.class, boolean.class,
                            long.class, long.class, Intent.class)
                    .newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, elapsed, millis, new Intent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create application delegate " + delegateClassName, e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        long elapsed = SystemClock.elapsedRealtime();
        long millis = System.currentTimeMillis();
        super.attachBaseContext(base);
        applicationLike = createDelegate(elapsed, millis);
        applicationLike.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationLike.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applicationLike.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        applicationLike.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        applicationLike.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        applicationLike.onTerminate();
    }
}
