/*
 * Two integer fields, a media flag and a media id, with no behavior.
 */
package com.calrifen.live.entity.common;

/**
 * 渠道注册激活
 */
public class ChannelInitEntity {

    public int isMedia;
    public int mediaId;
}
