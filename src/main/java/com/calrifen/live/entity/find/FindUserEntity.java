/*
 * A User subclass tagged with an item type so a multi-item list adapter can pick a layout.
 * getItemType returns the value given to the constructor, and bannerList carries optional banner
 * data.
 */
package com.calrifen.live.entity.find;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calrifen.live.entity.common.BannerEntity;
import com.calrifen.live.entity.login.User;

import java.util.List;

public class FindUserEntity extends User implements MultiItemEntity {
    public int type;
    public List<BannerEntity> bannerList;

    public FindUserEntity(int type){
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }
}
