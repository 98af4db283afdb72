/*
 * Holds a notice from another user and renders it as "sender：text", with the sender styled and the
 * text appended plain. Null text becomes the result of StringUtils.getNotNullString.
 */
package com.calrifen.live.entity.community;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.calrifen.live.util.StringUtils;

public class ForegroundNoticeEntity {

    public int type;
    public int stayTime;
    public long fromUserId;
    public String noticeText;
    public String fromUserName;

    public String getContent() {
        return StringUtils.getNotNullString(noticeText);
    }

    public int getStaySec() {
        return stayTime;
    }

    public long getUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    /**
     * The yellow colour and the 15dp size cover only the name. For "Ann" the spans run over
     * indices 0 to 3, so the full-width colon at index 3 and the content after it stay unstyled.
     */
    public SpannableStringBuilder getSpannableStr() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String userName = StringUtils.getNotNullString(getFromUserName());
        spannableStringBuilder.append(userName + "：");
        // A null sender name is treated as an empty name.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE65A")), 0, userName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(getContent());
        return spannableStringBuilder;
    }
}
