/* Stand-in for the Umeng analytics SDK (vendor service, not served): page and session events are
 * counted locally and sent nowhere. */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;
    private static final List<String> openPages = new ArrayList<>();

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static synchronized void onPageStart(String page) {
        openPages.add(page);
    }

    public static synchronized void onPageEnd(String page) {
        openPages.remove(page);
    }

    /**
     * Empty here; in the Umeng SDK this marks the start of a session.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
