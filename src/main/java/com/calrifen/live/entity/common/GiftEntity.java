/*
 * Models a gift for both the gift list and the combo animation: server fields describe the gift
 * and its sender, while count, totalCount, currentIndex and latestRefreshTime hold per-send
 * animation state read through the GiftItem interface. compareTo orders items ascending by
 * latestRefreshTime, so the item refreshed least recently comes first. clone is the shallow Object
 * copy, so a clone shares its strings and other references with the original.
 */
package com.calrifen.live.entity.common;

import com.google.gson.annotations.JsonAdapter;
import com.live.gift.widget.combo.anim.model.GiftItem;
import com.calrifen.live.util.BoolChangeIntAdapter;

public class GiftEntity implements Cloneable, GiftItem {

    public long id;           // gift id
    public String name;       // gift name
    public String img;
    public String tag;

    /**
     * 消耗能量值
     */
    public long energy;
    public String userName;

    public String userAvatar;

    /* 礼物赠送ID   */
    public String giftRequestId;

    public long userId;

    /**
     * 是否掌上专有礼物 1 是 0 不是
     */
    public int type;

    /**
     * 是否动画 1是 0不是
     */
    @JsonAdapter(BoolChangeIntAdapter.class)
    public int isAnim;

    public int currentIndex;  // 当前的下标

    /**
     * Defaults to 1 and is overwritten by setTheSendGiftSize.
     */
    public int count = 1;     // 赠送个数

    public int totalCount = 0; // 赠送总个数

    public double intimacy;	//增加亲密度

    public int charm;          // 魅力值积攒 - 记录进度条

    public int rich;           // 财富值积攒 - 记录进度条

    public long latestRefreshTime;
    public boolean locationIsSelect;

    /**
     * Widens Object.clone to public; the class implements Cloneable, so super.clone does not throw
     * here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public long cost() {
        return energy;
    }

    /**
     * Appends the energy unit label to cost, for example energy 520 gives "520能量".
     */
    public String getCostText() {
        return cost() + "能量";
    }

    @Override
    public long getTheGiftId() {
        return id;
    }

    public void setTheGiftId(int giftId) {
    }

    @Override
    public int getTheSendGiftSize() {
        return count;
    }

    @Override
    public void setTheSendGiftSize(int size) {
        this.count = size;
    }

    public long getTheUserId() {
        return userId;
    }

    public void setTheUserId(int userId) {

    }

    public int getTheCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void setTheCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Reports totalCount, the accumulated total, not count, which is the size of a single send.
     */
    public int getTheGiftCount() {
        return totalCount;
    }

    public void setTheGiftCount(int count) {
        this.totalCount = count;
    }

    public void setTheGiftStay(long miniSecond) {

    }

    @Override
    public long getTheGiftStay() {
        // Fixed display time of 3 * 1000 = 3000 ms for every gift.
        return 3 * 1000;
    }

    @Override
    public long getComboEndTime() {
        // Fixed combo window of 3 * 10 * 1000 = 30000 ms, ten times the display time.
        return 3 * 10 * 1000;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return img;
    }

    @Override
    public long getTheLatestRefreshTime() {
        return latestRefreshTime;
    }

    @Override
    public void setTheLatestRefreshTime(long time) {
        this.latestRefreshTime = time;
    }

    @Override
    public String toString() {
        return "GiftEntity{" +
                "name='" + name + '\'' +
                ", count=" + count +
                ", totalCount=" + totalCount +
                '}';
    }

    @Override
    public int compareTo(GiftItem giftItem) {
        // Long.compare avoids the overflow that subtracting two long times could cause; an earlier
        // refresh time gives a negative result.
        return Long.compare(this.getTheLatestRefreshTime(), giftItem.getTheLatestRefreshTime());
    }
}
