/*
 * A greeting line with its content, an id and a status code whose three values are listed below.
 * getStatusColor and getStatusContent map that code through nested conditionals that test 0 first
 * and then 2, and any other value takes the last branch.
 */
package com.calrifen.live.entity.message;

import android.graphics.Color;

public class SayHiEntity {
    public String content;//类似于6555个粉丝",
    public int status;//status=0已发送  status=1发送 status=2发送失败
    public int id;

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    //status=0已发送  status=1发送 status=2发送失败
    public int getStatusColor() {
        return getStatus() == 0 ? Color.parseColor("#FF888888") : (
                getStatus() == 2 ? Color.parseColor("#FF888888") : Color.parseColor("#FF888888")
        );
    }

    public String getStatusContent(){
        return getStatus() == 0 ? "" : (
                getStatus() == 2 ? "" : ""
        );
    }
}
