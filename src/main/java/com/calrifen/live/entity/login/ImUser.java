/*
 * Compact user profile for instant messaging, built either from JSON through GsonUtil or by
 * copying fields from a full User in transform. Its rank icon and VIP checks mirror User's:
 * girlStatus 1 marks an anchor and switches the icon to girlRankIcon.
 */
package com.calrifen.live.entity.login;

import com.calrifen.live.util.GsonUtil;

public class ImUser {
    public int vipType;// "vip类型 0-不是 1-旺盛活力16 98 2-可爱单纯20 88 3-温柔体贴36 66 4-美丽动人28 78",
    public int age;//"用户年龄",
    public String userRankIcon;//"用户等级Icon",
    public String girlRankIcon;//"用户等级Icon",
    public int sex;//"性别 0未知1男2女",
    public int girlStatus;//约会状态",

    public static ImUser fromJson(String json) {
        return GsonUtil.fromJson(json, ImUser.class);
    }

    /**
     * Copies only age, sex, both rank icons, girlStatus and vipType. The user must be non-null, or
     * the first field read throws NullPointerException.
     */
    public static ImUser transform(User user) {
        ImUser result = new ImUser();
        result.age = user.age;
        result.sex = user.sex;
        result.girlRankIcon = user.girlRankIcon;
        result.userRankIcon = user.userRankIcon;
        result.girlStatus = user.girlStatus;
        result.vipType = user.vipType;
        return result;
    }

    /**
     * 主播显示girlRankIcon，否则显示userRankIcon
     */
    public String getUserRankIconUrl() {
        return isAnchor() ? girlRankIcon : userRankIcon;
    }

    public int getVipType() {
        return vipType;
    }

    public boolean isAnchor() {
        return girlStatus == 1;
    }

    public boolean isVip() {
        return getVipType() > 0;
    }
}
