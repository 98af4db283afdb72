/*
 * A user plus a video-meet type code, whose three values are listed below.
 */
package com.calrifen.live.entity.find;

import com.calrifen.live.entity.login.User;

public class VideoMeetEntity {
    //1可以视频征友 2不可以视频征友 3我视频征友
    public int type;
    public User userInfo;
}
