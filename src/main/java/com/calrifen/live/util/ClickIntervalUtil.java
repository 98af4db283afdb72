/*
 * Throttles repeated clicks per view id by keeping, in each instance's map, the time of the last
 * allowed click for that id.
 */
package com.calrifen.live.util;

import java.util.HashMap;
import java.util.Map;

public class ClickIntervalUtil {
    public static int INTERVAL_TIME = 500;
    public Map<Integer, Long> mLastClilkTimeMap;

    public ClickIntervalUtil() {
        mLastClilkTimeMap = new HashMap<>();
    }

    /**
     * 根据控件的硬编码id, 检测是否允许点击
     */
    public boolean checkClickFrequency(int id) {
        return checkClickFrequency(id, INTERVAL_TIME);
    }

    /**
     * 根据控件的硬编码id, 检测是否允许点击
     * @param intervalTime 多少时间内只允许操作1次
     */
    public boolean checkClickFrequency(int id, int intervalTime) {
        // A time is recorded only when a click is allowed, so rejected clicks do not extend the
        // window: with 500 ms, clicks at 0, 300 and 600 give true, false, true. The first click
        // for an id is always allowed.
        Long lastTime = mLastClilkTimeMap.get(id);
        long curTime = System.currentTimeMillis();
        if (lastTime == null) {
        } else {
            if (curTime - lastTime < intervalTime) {
                return false;
            }
        }
        mLastClilkTimeMap.put(id, curTime);
        return true;
    }
}
