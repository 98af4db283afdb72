/*
 * Plain data holder pairing an integer id with a user id, with no behavior.
 */
package com.calrifen.live.dao.daoentitiy;

public class ImNotNoticeEntity {
    public int id;

    public long userId;
}
