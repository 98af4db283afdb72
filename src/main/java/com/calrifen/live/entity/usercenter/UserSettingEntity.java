package com.calrifen.live.entity.usercenter;

public class UserSettingEntity {
    /**
     * isVoice : 1 留言对方全部收到，0 不接收
     * isLive : 1 接收直播广播 //0 不接收直播广播
     * isLocation : 0
     */

    public int isVoice;
    public int isLive;
    public int isLocation;
}
