package com.calrifen.live.entity.common;

/**
 * 启动相关
 */
public class FunctionEnableEntity {

    /**
     * 是否支持一键登录
     */
    public int oneKeyLoginStatus;

    /**
     * Defaults to 1, so the entry stays visible when the reply leaves the field out.
     */
    public int rankingListStatus = 1;  // 是否存在排行榜入口 0隐藏，1展示

    public int groupChatStatus = 1;    // 群聊 0 关闭  1 开启

}
