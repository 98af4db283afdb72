/*
 * Profile update payload with the tag lists, life photos, tips entries and introduction text.
 * Unlike User, which holds industryList as tags, industry here is a plain string, and no ids or
 * tokens are included.
 */
package com.calrifen.live.entity.login;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.usercenter.VisitQAEntity;

import java.util.List;

public class UserRequest {
    public String industry;//行业
    public List<TagEntity> labelList;
    public List<TagEntity> foodList;//吃
    public List<TagEntity> movieList;//看什么电视
    public List<TagEntity> musicList;//听什么歌
    public List<TagEntity> motionList;//运动
    public List<TagEntity> bookList;//读什么书
    public List<TagEntity> travelList;//去哪里旅游
    public List<PicEntity> photoList;//生活照
    public List<VisitQAEntity> tipsList;

    public String introduce;//个人介绍

    public UserRequest() {
        super();
    }

}
