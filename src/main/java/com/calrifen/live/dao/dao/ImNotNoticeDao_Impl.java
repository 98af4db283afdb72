/*
 * Carries out ImNotNoticeDao against the shared database, with prebuilt insert and delete
 * statements bound from an entity's fields. insert and delete wrap their work in a Callable and a
 * transaction, so nothing runs until the returned Completable or Single is subscribed, and a
 * failure rolls back and reaches the subscriber as an error. query returns a Flowable that reruns
 * its lookup when the ImNotNotice table changes, while queryFromMain runs the same lookup at once
 * on the calling thread.
 */
package com.calrifen.live.dao.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.calrifen.live.dao.daoentitiy.ImNotNoticeEntity;

import androidx.room.util.CursorUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class ImNotNoticeDao_Impl implements ImNotNoticeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ImNotNoticeEntity> __insertionAdapterOfImNotNoticeEntity;

  public final EntityDeletionOrUpdateAdapter<ImNotNoticeEntity> __deletionAdapterOfImNotNoticeEntity;

  public ImNotNoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImNotNoticeEntity = new EntityInsertionAdapter<ImNotNoticeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting an id that already exists fails with a constraint error, which the
        // Completable from insert emits.
        return "INSERT OR ABORT INTO `ImNotNotice` (`id`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImNotNoticeEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
      }
    };
    this.__deletionAdapterOfImNotNoticeEntity = new EntityDeletionOrUpdateAdapter<ImNotNoticeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so a row is deleted whenever its id matches, whatever the entity's
        // userId holds.
        return "DELETE FROM `ImNotNotice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImNotNoticeEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public io.reactivex.Completable insert(final ImNotNoticeEntity imNotNoticeEntity) {
    final Callable<Void> _callable = new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfImNotNoticeEntity.insert(imNotNoticeEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    };
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(_callable, "callable is null");
    // onAssembly passes the Completable through any RxJava assembly hook before returning it.
    return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.completable.CompletableFromCallable(_callable));
  }

  @Override
  public Single<Integer> delete(final ImNotNoticeEntity imNotNoticeEntity) {
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed: 1 when the id exists, 0 when it does not,
          // since id is the primary key.
          int _total =  __deletionAdapterOfImNotNoticeEntity.handle(imNotNoticeEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    };
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(_callable, "callable is null");
    return RxJavaPlugins.onAssembly(new SingleFromCallable<>(_callable));
  }

  @Override
  public Flowable<ImNotNoticeEntity> query(long userId) {
    final String _sql = "SELECT * FROM ImNotNotice WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The callable is rerun when the ImNotNotice table changes, and the false argument means no
    // transaction is opened around it.
    return RxRoom.createFlowable(__db, false, new String[]{"ImNotNotice"}, new Callable<ImNotNoticeEntity>() {
      @Override
      public ImNotNoticeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final ImNotNoticeEntity _result;
          // Only the first matching row is read; when nothing matches, the result is null.
          if(_cursor.moveToFirst()) {
            _result = new ImNotNoticeEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.userId = _cursor.getLong(_cursorIndexOfUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ImNotNoticeEntity queryFromMain(long userId) {
    final String _sql = "SELECT * FROM ImNotNotice WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The query below runs synchronously on the calling thread, blocking it until the cursor has
    // been read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final ImNotNoticeEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ImNotNoticeEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is returned only after the cursor is closed, whether the read
      // succeeded or threw.
      _statement.release();
    }
  }
}
