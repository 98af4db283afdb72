package com.calrifen.live.entity.message;

public class GroupNoticeEntity {
    public String title; //群标题
    public String content; //群公告
    public int status; //群公告结束状态 status = 1 群公告结束, status =0 群公告未结束
}
