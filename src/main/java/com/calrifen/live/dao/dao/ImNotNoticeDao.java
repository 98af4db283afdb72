/*
 * Declares the operations on ImNotNotice rows: insert, delete, and two single-row lookups by
 * userId, one observed as a stream and one synchronous.
 */
package com.calrifen.live.dao.dao;

import com.calrifen.live.dao.daoentitiy.ImNotNoticeEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface ImNotNoticeDao {
    Completable insert(ImNotNoticeEntity imNotNoticeEntity);

    Single<Integer> delete(ImNotNoticeEntity imNotNoticeEntity);

    Flowable<ImNotNoticeEntity> query(long userId);

    ImNotNoticeEntity queryFromMain(long userId);
}
