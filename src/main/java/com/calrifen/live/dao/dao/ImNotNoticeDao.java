package com.calrifen.live.dao.dao;

import com.calrifen.live.dao.daoentitiy.ImNotNoticeEntity;

import f.a.a_2;
import f.a.d_2;
import f.a.q_2;

public interface ImNotNoticeDao {
    /**
     * Writes are returned as deferred sources, so nothing touches the database until they are
     * subscribed to.
     */
    a_2 insert(ImNotNoticeEntity imNotNoticeEntity);

    q_2<Integer> delete(ImNotNoticeEntity imNotNoticeEntity);

    /**
     * The single-row result is tied to the ImNotNotice table, so it can be re-read when that table
     * changes.
     */
    d_2<ImNotNoticeEntity> query(long userId);

    /**
     * Runs on the calling thread and returns null when no row has this userId.
     */
    ImNotNoticeEntity queryFromMain(long userId);
}
