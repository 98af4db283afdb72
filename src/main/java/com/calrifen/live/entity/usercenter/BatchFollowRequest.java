/*
 * Wraps a list of users, each carried only by a boxed Long userId.
 */
package com.calrifen.live.entity.usercenter;

import java.util.List;

public class BatchFollowRequest {
    public static class FollowUser {
        public Long userId;
    }

    public List<FollowUser> followList;
}
