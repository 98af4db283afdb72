/*
 * Holds one sign-in day's count, energy, title and status, with getters that convert them for
 * display.
 */
package com.calrifen.live.entity.usercenter;

public class SignInEntity {
    /**
     * status : 1
     * days : 28
     * energy : 8000
     * title : 彩虹糖
     */

    public int days;
    public String energy;           // 奖励的金额
    public String title;
    public int status;              // 是否签到

    public String getContent() {
        return energy;
    }

    public String getDay() {
        return days + "";
    }

    public String getCurrencyName() {
        return title;
    }

    /**
     * Only status 1 counts as signed in; 0 or any other value gives false.
     */
    public boolean isSignIn() {
        return 1 == status;
    }
}
