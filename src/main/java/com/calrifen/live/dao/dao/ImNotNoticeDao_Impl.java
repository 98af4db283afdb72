package com.calrifen.live.dao.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.calrifen.live.dao.daoentitiy.ImNotNoticeEntity;

import c.a.a.b.a.TextBindingAdapter;

import d.w.b_2;
import d.w.c_2;
import d.w.s;
import d.w.x;
import d.z.a.f_2;

import e.m.a.e.DensityUtil;

import f.a.d_2;
import f.a.e.e.e.a_2;
import f.a.q_2;

import java.util.concurrent.Callable;

public final class ImNotNoticeDao_Impl implements ImNotNoticeDao {
  public final RoomDatabase __db;

  public final c_2<ImNotNoticeEntity> __insertionAdapterOfImNotNoticeEntity;

  public final b_2<ImNotNoticeEntity> __deletionAdapterOfImNotNoticeEntity;

  public ImNotNoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImNotNoticeEntity = new c_2<ImNotNoticeEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a second insert with an existing id fail, not replace the row.
        return "INSERT OR ABORT INTO `ImNotNotice` (`id`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(f_2 stmt, ImNotNoticeEntity value) {
        stmt.a(1, value.id);
        stmt.a(2, value.userId);
      }
    };
    this.__deletionAdapterOfImNotNoticeEntity = new b_2<ImNotNoticeEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only; userId is ignored when deleting.
        return "DELETE FROM `ImNotNotice` WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, ImNotNoticeEntity value) {
        stmt.a(1, value.id);
      }
    };
  }

  @Override
  public f.a.a_2 insert(final ImNotNoticeEntity imNotNoticeEntity) {
    final Callable<Void> _callable = new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Each insert runs in its own transaction and is rolled back if the adapter throws.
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
    f.a.e.b.b_2.a(_callable, "callable is null");
    return DensityUtil.a(new f.a.e.e.a.a_2(_callable));
  }

  @Override
  public q_2<Integer> delete(final ImNotNoticeEntity imNotNoticeEntity) {
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is the number of rows removed: 0 when no row has that id, and never more
          // than 1 because id is the key.
          int _total =  __deletionAdapterOfImNotNoticeEntity.handle(imNotNoticeEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    };
    f.a.e.b.b_2.a(_callable, "callable is null");
    return DensityUtil.a(new a_2(_callable));
  }

  @Override
  public d_2<ImNotNoticeEntity> query(long userId) {
    final String _sql = "SELECT * FROM ImNotNotice WHERE userId =?";
    final s _statement = s.a(_sql, 1);
    int _argIndex = 1;
    // Binding slots start at 1; type code 2 marks the slot as a long and the value goes in the
    // matching long array.
    _statement.g[_argIndex] = 2;
    _statement.c[_argIndex] = userId;
    // The false flag runs the query outside a transaction; listing ImNotNotice means that table's
    // changes trigger re-reads.
    return x.a(__db, false, new String[]{"ImNotNotice"}, new Callable<ImNotNoticeEntity>() {
      @Override
      public ImNotNoticeEntity call() throws Exception {
        final Cursor _cursor = d.w.b.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = TextBindingAdapter.a(_cursor, "id");
          final int _cursorIndexOfUserId = TextBindingAdapter.a(_cursor, "userId");
          final ImNotNoticeEntity _result;
          // Only the first match is read; any further rows with the same userId are ignored.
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
        // The statement is reused on every re-query, so it is released only when the callable is
        // finalized, not after each call.
        _statement.b();
      }
    });
  }

  @Override
  public ImNotNoticeEntity queryFromMain(long userId) {
    final String _sql = "SELECT * FROM ImNotNotice WHERE userId =?";
    final s _statement = s.a(_sql, 1);
    int _argIndex = 1;
    _statement.g[_argIndex] = 2;
    _statement.c[_argIndex] = userId;
    // A direct read is not allowed while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d.w.b.b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = TextBindingAdapter.a(_cursor, "id");
      final int _cursorIndexOfUserId = TextBindingAdapter.a(_cursor, "userId");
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
      // Released right after the one read, since this statement is not reused.
      _statement.b();
    }
  }
}
