/*
 * Carries the status code and message, the user's updated balances, the gift request id and a
 * free-gift count.
 */
package com.calrifen.live.entity.common;

/**
 * 赠送礼物结果返回
 */
public class GiveGiftResult {
    public String msg;
    public int resultCode;
    public long userEnergy;
    public long userTanbi;
    public String giftRequestId;
    public int freeGifts;
}
