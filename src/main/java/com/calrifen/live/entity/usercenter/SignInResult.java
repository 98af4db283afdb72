/*
 * Extends ResultEntity with content, day and energy fields for a sign-in response.
 */
package com.calrifen.live.entity.usercenter;

import com.calrifen.live.entity.common.ResultEntity;

public class SignInResult extends ResultEntity {
    /**
     * content : 5240_获得奖励
     * day : 2
     * energy : 5240
     *
     */

    public String content;
    public int day;
    public String energy;
}
