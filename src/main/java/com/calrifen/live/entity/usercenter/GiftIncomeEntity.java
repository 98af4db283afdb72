/*
 * Holds nick, time, image, energy and title strings for one gift income row.
 */
package com.calrifen.live.entity.usercenter;

public class GiftIncomeEntity {
    /**
     * time : 03:51
     * img : http://
     * energy : 51520
     */

    public String nick;
    public String time;
    public String img;
    public String energy;
    public String title;

    /**
     * String concatenation turns a null energy into the text null.
     */
    public String getEnergyText() {
       return energy + "";
    }
}
