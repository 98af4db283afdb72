package com.calrifen.live.entity.common;

/**
 * Banner item; how url is used depends on type.
 */
public class BannerEntity {

    public String img;
    public int type;  // 跳转类型 1图片 2 网页3 跳转直播间 4 个人播放 5 专属礼物预览 6 应用商城 7播放视频
    public String url;  // 外链地址
}
