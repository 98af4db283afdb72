/*
 * Contract for one row of the combo banner. It holds the gift id, the running send count and the
 * row's index, plus the stay, combo-end and latest-refresh times. Rows are Comparable so a list of
 * them can be sorted.
 */
package com.live.gift.widget.combo.anim.model;

/**
 * An item of the gift combo banner (RewardLayout): sends of the same gift by the same user inside
 * the combo window add up on one row, which stays for getTheGiftStay() after its latest refresh.
 */
public interface GiftItem extends Comparable<GiftItem> {

    long getTheGiftId();

    int getTheSendGiftSize();

    void setTheSendGiftSize(int size);

    void setTheCurrentIndex(int currentIndex);

    long getTheGiftStay();

    long getComboEndTime();

    long getTheLatestRefreshTime();

    void setTheLatestRefreshTime(long time);
}
