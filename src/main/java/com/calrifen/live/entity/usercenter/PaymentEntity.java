/*
 * Holds one payment record with a numeric type, energy, title and time, and signs the energy for
 * display according to the type.
 */
package com.calrifen.live.entity.usercenter;

public class PaymentEntity {
    /**
     * 0：礼物支出
     * 1 ：会话支出
     * 2 ：礼物收入
     * 3：会话收入
     * 4：赏金任务支出
     * 5：赏金任务收益
     */
    public int type;

    /**
     * energy : 51520
     * time : 03:51
     */

    public String energy;
    public String title;
    public String time;

    /**
     * Only type 2 gets a plus sign and any other type gets a minus, so energy 51520 gives +51520
     * with type 2 and -51520 with type 0.
     */
    public String getEnergyText() {
        StringBuilder sb = new StringBuilder();
        if (2 == type) {
            sb.append("+");
        } else {
            sb.append("-");
        }
        sb.append(energy);
        return sb.toString();
    }
}
