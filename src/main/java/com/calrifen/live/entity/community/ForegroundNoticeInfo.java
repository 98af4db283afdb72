/*
 * Holds a stay time and an energy value as plain fields.
 */
package com.calrifen.live.entity.community;

public class ForegroundNoticeInfo {

    public int stayTime;
    public int energy;
}
