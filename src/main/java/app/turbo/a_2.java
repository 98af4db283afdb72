package app.turbo;

import android.app.Activity;

import sdk.util.Logger;

/**
 * Page hooks of the SDK: a() when a page resumes, b() when it pauses; the time spent on the page
 * is logged.
 */
public class a_2 {

    private static long resumeTime;

    public static void a(Activity activity) {
        resumeTime = System.currentTimeMillis();
        Logger.debug("TurboLog", "page resume " + activity.getClass().getSimpleName());
    }

    public static void b(Activity activity) {
        long duration = resumeTime > 0 ? System.currentTimeMillis() - resumeTime : 0;
        Logger.debug("TurboLog", "page pause " + activity.getClass().getSimpleName() + " stay " + duration + "ms");
    }
}
