/*
 * Holds one recharge option with energy, title, ids, a first-recharge flag, giveEnergy, money and
 * vipDay, exposed through accessor-style getters.
 */
package com.calrifen.live.entity.usercenter;

public class RechargeEntity {
    /**
     * energy : 120
     * title : “彩虹糖”充值金额
     * id : 1
     */

    public String energy;
    public String title;
    public long id;
    public int isFirstRecharge;
    public String giveEnergy;
    public long moneyId;
    public Double money;
    public String vipDay;

    /**
     * Returns the boxed money, which may be null.
     */
    public Double getAmount() {
        return money;
    }

    public String getDes() {
        return energy;
    }

    public String getName() {
        return title;
    }

    public String getEnergyText() {
        return energy + "";
    }

    /**
     * StringBuilder.append(Object) prints a null money as null; money 6.0 gives 6.0.
     */
    public String getPrice() {
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append(money);
        return stringBuilder.toString();
    }
}
