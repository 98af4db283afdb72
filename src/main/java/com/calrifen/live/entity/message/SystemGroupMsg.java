package com.calrifen.live.entity.message;

public class SystemGroupMsg {
    public static final int IS_MUTE = 1;
    public static final int IS_NOT_MUTE = 0;

    public String noticeText; //群公告
    public int isGroupMute = 0;//群禁言1是 0否
    public int isAllGroupMute = 0;//全部群禁言 1是 0否


}
