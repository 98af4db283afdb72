/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.utils;

import java.util.Locale;

public class DateTimeUtil {
    /** Seconds as "mm:ss", or "hh:mm:ss" from one hour up; negative counts as 0. */
    public static String formatSecondsTo00(long seconds) {
        long s = Math.max(seconds, 0);
        long h = s / 3600;
        long m = s % 3600 / 60;
        long sec = s % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%02d:%02d", m, sec);
    }
}
