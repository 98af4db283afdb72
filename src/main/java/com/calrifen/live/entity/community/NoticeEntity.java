/*
 * Holds a gift notice and builds its display text. The name getters pass null names through
 * StringUtils.getNotNullString, and getSpannableStr colours each part.
 */
package com.calrifen.live.entity.community;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.calrifen.live.util.StringUtils;

public class NoticeEntity {

    /**
     * Values for the type field that getType returns.
     */
    public static final int TYPE_SPECIAL = 2;
    public static final int TYPE_NORMAL = 1;

    public int type;
    public int stayTime;
    public long fromUserId;
    public String fromUserName;
    public String giftName;
    public int giftCount;
    public long toUserId;
    public String toUserName;

    public int getType() {
        return type;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return StringUtils.getNotNullString(fromUserName);
    }

    public String getGiftName() {
        // Wraps the name in brackets with one space on each side, so "Rose" becomes " [Rose] ".
        return " [" + StringUtils.getNotNullString(giftName) + "] ";
    }

    public int getGiftCount() {
        return giftCount;
    }


    public String getToUsername() {
        return StringUtils.getNotNullString(toUserName);
    }

    /**
     * Produces "from 送 to [gift] xcount" followed by a fixed closing phrase. Both names are
     * orange, and the bracketed gift with its count is red. For example, from "A", to "B", gift
     * "Rose" and count 3 give "A 送 B [Rose] x3" before the closing phrase, with " [Rose] x3" in
     * red.
     */
    public SpannableStringBuilder getSpannableStr() {
        SpannableStringBuilder spannableStr;
        spannableStr = new SpannableStringBuilder();
        spannableStr.append(getFromUserName());
        // getFromUserName is called again only for the length; it returns the same string, so the
        // span covers exactly the appended name.
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#F5A700")), 0, getFromUserName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString toUserNameSpan = new SpannableString(getToUsername());
        toUserNameSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F5A700")), 0, toUserNameSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.append(" 送 ").append(toUserNameSpan);
        SpannableString giftStr = new SpannableString(getGiftName() + "x" + getGiftCount());
        giftStr.setSpan(new ForegroundColorSpan(Color.parseColor("#F12E09")), 0, giftStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.append(giftStr);
        spannableStr.append("，掌声响起来，鼓掌，鼓掌，鼓掌");
        return spannableStr;
    }

    public int getStaySec() {
        return stayTime;
    }

}
