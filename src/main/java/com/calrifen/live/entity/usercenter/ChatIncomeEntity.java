/*
 * Holds time, energy and title text for one chat income row, with helpers that format energy and
 * time for display.
 */
package com.calrifen.live.entity.usercenter;

import com.calrifen.live.util.StringUtils;

public class ChatIncomeEntity {
    /**
     * time : 03:51
     * energy : 51520
     */

    public String time;
    public String energy;
    public String title;

    public String getEnergyText() {
        return "+" + energy + "";
    }

    /**
     * A time that StringUtils.isNull flags yields no parenthesised part.
     */
    public String getTimeText() {
        return StringUtils.isNull(time) ? "" : "(" + time + "";
    }
}
