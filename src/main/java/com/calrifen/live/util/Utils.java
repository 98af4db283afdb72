/*
 * Keeps the application Context in a static field so utilities can reach it without a parameter.
 * init must run before getContext, which otherwise throws.
 */
package com.calrifen.live.util;

import android.annotation.SuppressLint;
import android.content.Context;

public final class Utils {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Stores the application context rather than the argument, so a short-lived context such
        // as an Activity is not held statically.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }

    /**
     * Always throws, since the class is only used statically.
     */
    public Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
