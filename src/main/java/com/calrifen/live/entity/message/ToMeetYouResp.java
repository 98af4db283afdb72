/*
 * One page of ToMeetYouEntity entries, together with a count and an int hasNext flag.
 */
package com.calrifen.live.entity.message;

import java.util.List;

/**
 * 发现用户资料
 */

public class ToMeetYouResp {
    public List<ToMeetYouEntity> list;
    public int count;
    public int hasNext;
}
