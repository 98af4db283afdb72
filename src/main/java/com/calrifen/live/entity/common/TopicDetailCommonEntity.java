/*
 * Holds an input mode, the author User, a preformatted time string and the content text.
 */
package com.calrifen.live.entity.common;

import com.calrifen.live.entity.login.User;

public class TopicDetailCommonEntity {
    /**
     *  输入类型 ： 1选中文字输入 2底部输入
     */
    public int type;
    public User userInfo;

    public String timeFormat;
    public String content;
}
