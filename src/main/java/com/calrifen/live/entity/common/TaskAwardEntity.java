package com.calrifen.live.entity.common;

/**
 * 领取任务奖励
 */
public class TaskAwardEntity {

    /**
     * energy : 1
     */

    public String energy;
}
