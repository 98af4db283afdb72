/*
 * One row of the community grid. getItemType returns the type field, which the adapter matches
 * against getNormalType (1, a user card) and getBannerType (2, a banner row).
 */
package com.calrifen.live.entity.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calrifen.live.entity.common.BannerEntity;
import com.calrifen.live.entity.login.User;

import java.util.List;

public class CommunityUserData implements MultiItemEntity {
    public static final int STATUS_NO_CONTACT = 0;
    public static final int STATUS_ALREADY_CONTACT = 1;

    public int type;
    public int isConnect;
    public String timeFormat;
    /**
     * type为2的时候使用
     */
    public List<BannerEntity> bannerList;


    public CommunityUserEntity userInfo;


    @Override
    public int getItemType() {
        return type;
    }


    public static int getNormalType() {
        return 1;
    }

    public static int getBannerType() {
        return 2;
    }


    /**
     * A User with an extra isNewDraw field, carried in userInfo of normal rows.
     */
    public static class CommunityUserEntity extends User {
        public int isNewDraw;
    }


}
