package com.calrifen.live.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 记录Activity栈; registered in AppLike as the application's lifecycle callbacks.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager sInstance = new AppManager();
    private final Stack<Activity> mActivityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sInstance;
    }

    /**
     * The newest live activity of that class, or null.
     */
    public synchronized Activity getActivity(Class<?> cls) {
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = mActivityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void finishAllActivity() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivityStack);
            mActivityStack.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        mActivityStack.remove(activity);
    }
}
