package com.calrifen.live.dao;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.calrifen.live.dao.dao.ImNotNoticeDao;
import com.calrifen.live.dao.dao.ImNotNoticeDao_Impl;

import d.w.g_2;
import d.w.r;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  public volatile ImNotNoticeDao _imNotNoticeDao;

  @Override
  public g_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "ImNotNotice");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row on the main thread would block it, so this refuses to run there.
    super.assertNotMainThread();
    final d.z.a.b_2 _db = mOpenHelper.b();
    try {
      super.beginTransaction();
      ((d.z.a.a.c_2) _db).b.execSQL("DELETE FROM `ImNotNotice`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in the finally block, so they happen even when the delete
      // fails.
      super.endTransaction();
      final d.z.a.a.c_2 _frameworkDb = (d.z.a.a.c_2) _db;
      // Forcing a full WAL checkpoint moves deleted pages into the main file before any VACUUM
      // reclaims them.
      _frameworkDb.b("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open on this
      // connection.
      if (!_frameworkDb.b()) {
        _frameworkDb.b.execSQL("VACUUM");
      }
    }
  }

  @Override
  public d.z.a.c_2 createOpenHelper(d.w.a_2 configuration) {
    // The 1 passed here is the schema version; the first hash identifies this schema and the
    // second is checked alongside it.
    final r _openCallback = new r(configuration, new r.a_2(1) {
      @Override
      public void createAllTables(d.z.a.b_2 _db) {
        final d.z.a.a.c_2 _frameworkDb = (d.z.a.a.c_2) _db;
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `ImNotNotice` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; it must match the hash given to the open callback or
        // opening fails.
        _frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '344db3f9b42a5bc4e07a4d5e73678f3a')");
      }

      @Override
      public void dropAllTables(d.z.a.b_2 _db) {
        ((d.z.a.a.c_2) _db).b.execSQL("DROP TABLE IF EXISTS `ImNotNotice`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void onCreate(d.z.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(d.z.a.b_2 _db) {
        // The connection is stored before the tracker is set up, so callbacks run against a ready
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(d.z.a.b_2 _db) {
        final List<String> _existingTriggers = new ArrayList<String>();
        final d.z.a.a.c_2 _frameworkDb = (d.z.a.a.c_2) _db;
        // Trigger names are collected before dropping, so no drop statement runs while this cursor
        // is still being read.
        final Cursor _cursor = _frameworkDb.b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        // drop the FTS content sync triggers before migrating
        for (String _trigger : _existingTriggers) {
          // Only triggers with this prefix are dropped; any other trigger stays through the
          // migration.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _frameworkDb.b.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(d.z.a.b_2 _db) {
      }

      @Override
      public r.b_2 onValidateSchema(d.z.a.b_2 _db) {
        // Expected shape: id is primary key position 1, userId is not in the key (0), and both are
        // NOT NULL INTEGER.
        final HashMap<String, d.w.b.c_2.a_2> _columnsImNotNotice = new HashMap<String, d.w.b.c_2.a_2>(2);
        _columnsImNotNotice.put("id", new d.w.b.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsImNotNotice.put("userId", new d.w.b.c_2.a_2("userId", "INTEGER", true, 0, null, 1));
        final HashSet<d.w.b.c_2.b_2> _foreignKeysImNotNotice = new HashSet<d.w.b.c_2.b_2>(0);
        final HashSet<d.w.b.c_2.d_2> _indicesImNotNotice = new HashSet<d.w.b.c_2.d_2>(0);
        final d.w.b.c_2 _infoImNotNotice = new d.w.b.c_2("ImNotNotice", _columnsImNotNotice, _foreignKeysImNotNotice, _indicesImNotNotice);
        final d.z.a.a.c_2 _frameworkDb = (d.z.a.a.c_2) _db;

        // columns of the existing table
        final Cursor _columnsCursor = _frameworkDb.b("PRAGMA table_info(`" + "ImNotNotice" + "`)");
        final Map<String, d.w.b.c_2.a_2> _existingColumns = new HashMap<String, d.w.b.c_2.a_2>();
        try {
          // A table that does not exist yields no columns, so the found map stays empty and
          // validation fails.
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new d.w.b.c_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        // foreign keys of the existing table
        final Set<d.w.b.c_2.b_2> _existingForeignKeys = new HashSet<d.w.b.c_2.b_2>();
        final Cursor _foreignKeysCursor = _frameworkDb.b("PRAGMA foreign_key_list(`" + "ImNotNotice" + "`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          final List<d.w.b.c_2.c_3> _mappings = d.w.b.c_2.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeysCursor.moveToPosition(_i);
            // A composite key spans several rows sharing one id; only its seq 0 row creates the
            // entry, and the columns come from every mapping with that id.
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final List<String> _columns = new ArrayList<String>();
              final List<String> _referenceColumns = new ArrayList<String>();
              for (d.w.b.c_2.c_3 _mapping : _mappings) {
                if (_mapping.a == _id) {
                  _columns.add(_mapping.c);
                  _referenceColumns.add(_mapping.d);
                }
              }
              _existingForeignKeys.add(new d.w.b.c_2.b_2(_foreignKeysCursor.getString(_tableIndex), _foreignKeysCursor.getString(_onDeleteIndex),
                  _foreignKeysCursor.getString(_onUpdateIndex), _columns, _referenceColumns));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        // indices of the existing table; null when they cannot be read
        final Cursor _indicesCursor = _frameworkDb.b("PRAGMA index_list(`" + "ImNotNotice" + "`)");
        HashSet<d.w.b.c_2.d_2> _existingIndices = null;
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          // Without these columns the index set stays null and indices are left out of the
          // comparison.
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<d.w.b.c_2.d_2>();
            while (_indicesCursor.moveToNext()) {
              // Only indices with origin "c", made by CREATE INDEX, are compared; key and
              // unique-constraint indices are skipped.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final d.w.b.c_2.d_2 _index = d.w.b.c_2.a(_frameworkDb, _indicesCursor.getString(_nameIndex),
                  _indicesCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                // One unreadable index makes the whole set null, so indices are not compared at
                // all.
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indicesCursor.close();
        }
        final d.w.b.c_2 _existingImNotNotice = new d.w.b.c_2("ImNotNotice", _existingColumns, _existingForeignKeys, _existingIndices);

        // indices are only compared when both sides have them
        final boolean _matches;
        if (_infoImNotNotice == _existingImNotNotice) {
          _matches = true;
        } else if (_infoImNotNotice.a != null ? !_infoImNotNotice.a.equals(_existingImNotNotice.a) : _existingImNotNotice.a != null) {
          _matches = false;
        } else if (_infoImNotNotice.b != null ? !_infoImNotNotice.b.equals(_existingImNotNotice.b) : _existingImNotNotice.b != null) {
          _matches = false;
        } else if (_infoImNotNotice.c != null ? !_infoImNotNotice.c.equals(_existingImNotNotice.c) : _existingImNotNotice.c != null) {
          _matches = false;
        } else if (_infoImNotNotice.d == null || _existingImNotNotice.d == null) {
          _matches = true;
        } else {
          _matches = _infoImNotNotice.d.equals(_existingImNotNotice.d);
        }
        if (! _matches) {
          // The message prints both shapes so a mismatch shows which column or key differs.
          return new r.b_2(false, "ImNotNotice(com.calrifen.live.dao.daoentitiy.ImNotNoticeEntity).\n"
                  + " Expected:\n" + _infoImNotNotice + "\n"
                  + " Found:\n" + _existingImNotNotice);
        }
        return new r.b_2(true, null);
      }
    }, "344db3f9b42a5bc4e07a4d5e73678f3a", "cb5607b0bffc6aff3c4c07fbb74164f9");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Checked after the callback is built but before the helper, so a missing context fails before
    // any file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final d.z.a.c_2.b_2 _sqliteConfig = new d.z.a.c_2.b_2(_context, _name, _openCallback);
    final d.z.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public ImNotNoticeDao imNotNoticeDao() {
    // Double-checked locking; the volatile field makes sure one DAO is built and that other
    // threads see it fully built.
    if (_imNotNoticeDao != null) {
      return _imNotNoticeDao;
    } else {
      synchronized(this) {
        if(_imNotNoticeDao == null) {
          _imNotNoticeDao = new ImNotNoticeDao_Impl(this);
        }
        return _imNotNoticeDao;
      }
    }
  }
}
