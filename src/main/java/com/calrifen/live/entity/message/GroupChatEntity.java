/*
 * Group chat record in which status 1 makes isHuddle true and status 2 makes isFilled true. getId
 * returns groupId, and getBg returns the coverPic string.
 */
package com.calrifen.live.entity.message;

public class GroupChatEntity {
    public String name;
    public String groupId;
    public int status;

    public boolean isHuddle() {
        return status == 1;
    }

    public boolean isFilled() {
        return status ==2;
    }

    public String getId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getBg() {
        return coverPic;
    }

    public String coverPic; //封面
}
