package com.calrifen.live.entity;

/**
 * 直播页面提示相关
 */
public class LiveHintEntity {

    /**
     * 需要展示的文案
     */
    public String msg;

    /**
     * 持续时间
     */
    public int duration;
}
