/*
 * Generic page of results holding the page number, count, handle type and items, and turning the
 * server's integer hasNext flag into a boolean.
 */
package com.calrifen.live.entity;

import java.util.List;

/**
 * 用来描述分页数据列表，例如热播或关注
 */
public class PageList<T> {
    public int page;
    public int count;

    /**
     * 跳转类型
     * 1	跳转直播间
     * 2	跳转图片清单
     * 3	跳转既点赞又购买页
     */
    public int handleType;
    public int hasNext;
    public List<T> list;

    /**
     * Only the value 1 means another page exists; 0 or any other value is treated as the last
     * page.
     */
    public boolean hasNext() {
        return hasNext == 1;
    }
}
