/*
 * Adds countdown, energy, awardId, isNext and tanbi fields to ResultEntity.
 */
package com.calrifen.live.entity.community;

import com.calrifen.live.entity.common.ResultEntity;

public class RedPagerInfo extends ResultEntity {

    public long countdownTime;
    public int energy;
    public int awardId;
    public int isNext;
    public int tanbi;


}
