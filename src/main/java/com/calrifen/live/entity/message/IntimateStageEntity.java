/*
 * One intimacy stage: a display name, an icon, an explanation, the minimum intimacy for the stage,
 * and a status compared against the NORMAL, SELECT and LOCK constants.
 */
package com.calrifen.live.entity.message;

import com.calrifen.live.util.StringUtils;

public class IntimateStageEntity {
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_SELECT = 1;
    public static final int STATUS_LOCK = 2;
    public String name;//亲密度阶段显示",
    public String icon;//icon",
    public String explain;//解释",
    public double intimacy;//该阶段最小值",
    public int status;//状态

    public String getVal() {
        // The threshold is rendered in Double.toString form, so 50 appears as 50.0.
        return intimacy + "";
    }

    public String getIcon() {
        return icon;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return name;
    }

    public String getHint() {
        return StringUtils.getNotNullString(explain);
    }
}
