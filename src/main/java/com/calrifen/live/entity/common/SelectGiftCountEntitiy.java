/*
 * One quantity option for sending gifts; getContentText joins the number and label with a space,
 * for example num 1 and name "1个" give "1 1个".
 */
package com.calrifen.live.entity.common;

/**
 * 礼物数量选择实体
 */
public class SelectGiftCountEntitiy {

    /**
     * id : 1
     * num : 1
     * name : 1个
     */

    public int id;
    public int num;
    public String name;

    public int getCount() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getContentText() {
        return getCount() + " " + getName();
    }
}
