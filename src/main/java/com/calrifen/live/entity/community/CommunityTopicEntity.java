/*
 * Holds one community post as received: its author in userInfo, photos or a video, and like, gift
 * and comment counts. The getters expose these to display code, and some of them read through
 * userInfo.
 */
package com.calrifen.live.entity.community;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.common.VideoEntity;
import com.calrifen.live.entity.find.FindUserEntity;

import java.util.List;

public class CommunityTopicEntity {

    public long userId;
    public long dynamicId;
    public String date1;
    public String date2;
    public int year;

    public int type;
    public String content;
    public String timeFormat;
    public String coverUrl;
    /**
     * 是否点过赞 0未 1有
     */
    public int isSelfZan;
    public int zanNum;
    public int giftCount;
    public int commentCount;
    public int isGreet;

    public List<PicEntity> photoList;
    public VideoEntity video;
    public FindUserEntity userInfo;

    /**
     * Reads through userInfo, so this getter and the avatar and VIP getters throw
     * NullPointerException when userInfo is null.
     */
    public String getUserName() {
        return userInfo.nick;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Only the value 1 counts as liked; any other value reads as not liked.
     */
    public boolean isLike() {
        return isSelfZan == 1;
    }

    public int getLikeCount() {
        return zanNum;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public List<PicEntity> getPicList() {
        return photoList;
    }

    public String getUserAvatarUrl() {
        return userInfo.headPic;
    }

    public int getVipType() {
        return userInfo.getVipType();
    }

}
