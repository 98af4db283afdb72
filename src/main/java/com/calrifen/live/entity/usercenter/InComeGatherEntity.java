/*
 * Holds two monthly summaries, currentEnergyMonth and currentTanbiMonth, each a GatherEntity that
 * pairs a desc string with a long energy amount.
 */
package com.calrifen.live.entity.usercenter;

public class InComeGatherEntity {

    /**
     * currentEnergyMonth : {"desc":"43","energy":0}
     * currentTanbiMonth : {"desc":"43","energy":0}
     */

    public GatherEntity currentEnergyMonth;
    public GatherEntity currentTanbiMonth;

    public static class GatherEntity {
        /**
         * desc : 43
         * energy : 0
         */

        public String desc;
        public long energy;
    }
}
