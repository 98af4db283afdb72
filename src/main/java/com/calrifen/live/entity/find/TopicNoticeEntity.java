/*
 * Notification about a topic, holding the acting user, the message content, the related topic data
 * and an eventType whose three codes are listed below.
 */
package com.calrifen.live.entity.find;

import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.entity.login.User;

public class TopicNoticeEntity {

    public String timeFormat;
    public User userInfo;
    public String content;
    public CommunityTopicEntity data;
    public int isRead;
    //1评论 2赞（话题）3 赞（评论）
    //1新增评论通知，2话题点赞通知，3评论点赞通知
    public int eventType;
}
