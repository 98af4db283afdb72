/*
 * Models an income statistics payload made of three MonthInComeEntity summaries, for the current
 * month, the last month and balanceEnergy, plus weekList, a list of titled groups that each hold
 * titled energy items.
 */
package com.calrifen.live.entity.usercenter;

import java.util.List;

public class InComeStatisticsEntity {

    /**
     * currentMonth : {"energy":"0","title":"本月收入","energyDesc":43,"tanbiDesc":43,"tanbi":"0"}
     * lastMonth : {"energy":"0","title":"上月收入","energyDesc":43,"tanbiDesc":43,"tanbi":"0"}
     * balanceEnergy : {"energy":"0","title":"可兑现金额","energyDesc":43,"tanbiDesc":43,"tanbi":"0"}
     */

    public MonthInComeEntity currentMonth;
    public List<InComeListEntity> weekList;
    public MonthInComeEntity lastMonth;
    public MonthInComeEntity balanceEnergy;

    /**
     * Every amount in this class is a String, unlike the long energy in InComeListItemEntity, so
     * numeric use needs parsing.
     */
    public static class MonthInComeEntity {
        /**
         * energy : 0
         * title : 本月收入
         * energyDesc : 43
         * tanbiDesc : 43
         * tanbi : 0
         */

        public String energy;
        public String title;
        public String energyDesc;
        public String tanbiDesc;
        public String tanbi;
    }

    /**
     * One titled group in weekList; its list holds the individual items.
     */
    public static class InComeListEntity {
        /**
         * list : [{"energy":0,"title":"周通话收益"},{"energy":0,"title":"周礼物收益"},{"energy":0,"title":"直播间收益"}]
         */

        public String title;
        public List<InComeListItemEntity> list;
    }

    /**
     * Leaf item whose energy is a primitive long and so can never be null.
     */
    public static class InComeListItemEntity {
        /**
         * energy : 0
         * title : 周通话收益
         */

        public long energy;
        public String title;
    }
}
