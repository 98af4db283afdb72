/*
 * Wraps a list of user ids so it travels as a single object.
 */
package com.calrifen.live.entity;

import java.util.List;

public class UserIdsEntity {
    public List<Long> userIdList;
}
