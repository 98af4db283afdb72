/*
 * Holds a single int flag, isFollow, that carries a follow state.
 */
package com.calrifen.live.entity.usercenter;

public class CheckFollowEntity {

    /**
     * isFollow : 0
     */

    public int isFollow;
}
