/*
 * Represents one comment in a topic thread, with nested replies, paging and expand state for those
 * replies, and the author and replied-to users. Several getters read display values straight from
 * userInfo, so userInfo must be set before getAvatar, getVipType, getUserName or getLevelIconUrl
 * is called, or they throw NullPointerException. toJson is inherited from BaseEntity.
 */
package com.calrifen.live.entity.common;

import com.calrifen.live.entity.BaseEntity;
import com.calrifen.live.entity.login.User;

import java.util.List;

public class TopicReplyEntity extends BaseEntity {

    /**
     * 评论id
     */
    public int commentId;

    /**
     * 评论时间
     */
    public String timeFormat;
    /**
     * 内容
     */
    public String content;
    /**
     * 点赞数
     */
    public int zanNum;

    /**
     * 是否赞。 1：true 0：false
     */
    public int isSelfZan;

    /**
     * 子评论分页页面
     */
    public int childPage = 1;
    /**
     * 展开状态  0 标识展开不可见 2标识展开可见  1标识收起可见
     */
    public int expendStatus = 0;

    /**
     * 评论用户信息
     */
    public User userInfo;

    /**
     * 回复用户
     */
    public User toUserInfo;

    /**
     * 子评论数量
     */
    public int childCommentCount;

    /**
     * 是否有子评论下一页
     */
    public boolean childPageHasNext;

    /**
     * Child replies reuse this type, so each one can carry its own nested list and paging state.
     */
    public List<TopicReplyEntity> nextList;

    public String getAvatar() {
        return userInfo.headPic;
    }

    public String getContent() {
        return content;
    }

    public String getDateStr() {
        return timeFormat;
    }

    public int getVipType() {
        return userInfo.getVipType();
    }

    public String getUserName() {
        return userInfo.nick;
    }

    public String getLevelIconUrl() {
        return userInfo.getUserRankIconUrl();
    }

    public int getLikeCount() {
        return zanNum;
    }

    /**
     * Only isSelfZan equal to 1 counts as liked; any other value returns false.
     */
    public boolean isLike() {
        return isSelfZan == 1;
    }
}
