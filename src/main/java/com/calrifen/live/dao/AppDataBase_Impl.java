package com.calrifen.live.dao;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calrifen.live.dao.dao.ImNotNoticeDao;
import com.calrifen.live.dao.dao.ImNotNoticeDao_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Set once under the lock in imNotNoticeDao; volatile so a thread on the unlocked fast path sees
   * a fully built DAO.
   */
  public volatile ImNotNoticeDao _imNotNoticeDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so only the ImNotNotice table itself is watched; writes to it notify
    // observers such as the Flowable returned by the DAO's query.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ImNotNotice");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and vacuum below run synchronously on the
    // caller.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ImNotNotice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      final SupportSQLiteDatabase _frameworkDb = _db;
      // Runs even when the delete failed: a full WAL checkpoint copies logged pages into the main
      // file, and the cursor is closed at once because only the side effect is wanted.
      _frameworkDb.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so space freed by the delete is reclaimed only
      // when no enclosing transaction remains open.
      if (!_frameworkDb.inTransaction()) {
        _frameworkDb.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; RoomOpenHelper calls this delegate while opening, creating or migrating
    // the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _frameworkDb = _db;
        // Both columns are INTEGER NOT NULL and id is the sole primary key; userId has no index,
        // so lookups by userId scan the table.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `ImNotNotice` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stored under the fixed row id 42; the hash is the same string as the first one passed to
        // RoomOpenHelper after this delegate.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '344db3f9b42a5bc4e07a4d5e73678f3a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive-migration callbacks run only after the table has been dropped.
        _db.execSQL("DROP TABLE IF EXISTS `ImNotNotice`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking started before user onOpen callbacks,
        // so a callback that queries or observes tables finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        final List<String> _existingTriggers = new ArrayList<String>();
        final SupportSQLiteDatabase _frameworkDb = _db;
        // Names are gathered into a list and the cursor is closed before any DROP, so
        // sqlite_master is not read while it changes.
        final Cursor _cursor = _frameworkDb.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        // drop the FTS content sync triggers before migrating
        for (String _trigger : _existingTriggers) {
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _frameworkDb.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout: id is primary-key column 1, and userId, at position 0, is outside the
        // key; no foreign keys or indices are declared.
        final HashMap<String, TableInfo.Column> _columnsImNotNotice = new HashMap<String, TableInfo.Column>(2);
        _columnsImNotNotice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsImNotNotice.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImNotNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImNotNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImNotNotice = new TableInfo("ImNotNotice", _columnsImNotNotice, _foreignKeysImNotNotice, _indicesImNotNotice);
        final SupportSQLiteDatabase _frameworkDb = _db;

        // columns of the existing table
        final Cursor _columnsCursor = _frameworkDb.query("PRAGMA table_info(`" + "ImNotNotice" + "`)");
        final Map<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        try {
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              // notnull is 0 or 1; any nonzero value counts as NOT NULL.
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              // pk is the column's 1-based place in the primary key, or 0 outside it, matching the
              // positions declared above.
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        // foreign keys of the existing table
        final Set<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor _foreignKeysCursor = _frameworkDb.query("PRAGMA foreign_key_list(`" + "ImNotNotice" + "`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          // Read before the loop because the helper rewinds and walks the whole cursor; the loop
          // then repositions itself with moveToPosition.
          final List<ForeignKeyWithSequence> _mappings = readForeignKeyFieldMappings(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeysCursor.moveToPosition(_i);
            // A key over several columns has one row per column, all sharing an id, and only its
            // seq 0 row creates the ForeignKey: rows (id 0, seq 0, a to x) and (id 0, seq 1, b to
            // y) yield one key with columns [a, b] referencing [x, y].
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final List<String> _columns = new ArrayList<String>();
              final List<String> _referenceColumns = new ArrayList<String>();
              for (ForeignKeyWithSequence _mapping : _mappings) {
                if (_mapping.getId() == _id) {
                  _columns.add(_mapping.getFrom());
                  _referenceColumns.add(_mapping.getTo());
                }
              }
              _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeysCursor.getString(_tableIndex), _foreignKeysCursor.getString(_onDeleteIndex),
                  _foreignKeysCursor.getString(_onUpdateIndex), _columns, _referenceColumns));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        // indices of the existing table; null when they cannot be read
        final Cursor _indicesCursor = _frameworkDb.query("PRAGMA index_list(`" + "ImNotNotice" + "`)");
        HashSet<TableInfo.Index> _existingIndices = null;
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<TableInfo.Index>();
            while (_indicesCursor.moveToNext()) {
              // Keeps only origin c indices, made by CREATE INDEX; indices SQLite creates for
              // PRIMARY KEY or UNIQUE constraints are skipped.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final TableInfo.Index _index = readIndex(_frameworkDb, _indicesCursor.getString(_nameIndex),
                  _indicesCursor.getInt(_uniqueIndex) == 1);
              // One unreadable index makes the whole set null instead of partial, so the
              // comparison skips indices rather than failing on an incomplete set.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indicesCursor.close();
        }
        final TableInfo _existingImNotNotice = new TableInfo("ImNotNotice", _existingColumns, _existingForeignKeys, _existingIndices);

        // indices are only compared when both sides have them
        final boolean _matches;
        // Identity is checked first, then name, columns and foreign keys with null-tolerant
        // equals; any difference fails.
        if (_infoImNotNotice == _existingImNotNotice) {
          _matches = true;
        } else if (_infoImNotNotice.name != null ? !_infoImNotNotice.name.equals(_existingImNotNotice.name) : _existingImNotNotice.name != null) {
          _matches = false;
        } else if (_infoImNotNotice.columns != null ? !_infoImNotNotice.columns.equals(_existingImNotNotice.columns) : _existingImNotNotice.columns != null) {
          _matches = false;
        } else if (_infoImNotNotice.foreignKeys != null ? !_infoImNotNotice.foreignKeys.equals(_existingImNotNotice.foreignKeys) : _existingImNotNotice.foreignKeys != null) {
          _matches = false;
        } else if (_infoImNotNotice.indices == null || _existingImNotNotice.indices == null) {
          _matches = true;
        } else {
          _matches = _infoImNotNotice.indices.equals(_existingImNotNotice.indices);
        }
        if (! _matches) {
          // Names the table and its entity class and prints both layouts, so the mismatch can be
          // located.
          return new RoomOpenHelper.ValidationResult(false, "ImNotNotice(com.calrifen.live.dao.daoentitiy.ImNotNoticeEntity).\n"
                  + " Expected:\n" + _infoImNotNotice + "\n"
                  + " Found:\n" + _existingImNotNotice);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "344db3f9b42a5bc4e07a4d5e73678f3a", "cb5607b0bffc6aff3c4c07fbb74164f9");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      // Only the context is required; the name is passed on unchecked.
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Wraps the callback above, so the helper built by the configuration's factory drives
    // creation, migration and validation through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public ImNotNoticeDao imNotNoticeDao() {
    // Fast path without locking; the check is repeated inside the lock so two racing threads still
    // share one DAO instance.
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

  /**
   * Reads the rows of PRAGMA foreign_key_list (id, seq, from, to) into mappings, sorted by id and
   * sequence.
   */
  private static List<ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
    final int idColumnIndex = cursor.getColumnIndex("id");
    final int seqColumnIndex = cursor.getColumnIndex("seq");
    final int fromColumnIndex = cursor.getColumnIndex("from");
    final int toColumnIndex = cursor.getColumnIndex("to");
    final List<ForeignKeyWithSequence> result = new ArrayList<ForeignKeyWithSequence>();
    // Rewinds first, so every row is read wherever the cursor was left.
    cursor.moveToPosition(-1);
    while (cursor.moveToNext()) {
      result.add(new ForeignKeyWithSequence(cursor.getInt(idColumnIndex), cursor.getInt(seqColumnIndex),
          cursor.getString(fromColumnIndex), cursor.getString(toColumnIndex)));
    }
    // Sorts by id, then seq, through compareTo, so each key's columns keep their declared order.
    java.util.Collections.sort(result);
    return result;
  }

  /**
   * Reads one index through PRAGMA index_xinfo; null when its columns cannot be read.
   */
  private static TableInfo.Index readIndex(SupportSQLiteDatabase database, String name, boolean unique) {
    final Cursor cursor = database.query("PRAGMA index_xinfo(`" + name + "`)");
    try {
      final int seqnoColumnIndex = cursor.getColumnIndex("seqno");
      final int cidColumnIndex = cursor.getColumnIndex("cid");
      final int nameColumnIndex = cursor.getColumnIndex("name");
      final int descColumnIndex = cursor.getColumnIndex("desc");
      // Returns null if any of these four columns is missing, which makes the caller skip index
      // comparison.
      if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
        return null;
      }
      // Keyed by seqno, so values come out in key order; both maps share keys, so columns and
      // orders stay aligned.
      final java.util.TreeMap<Integer, String> columnsMap = new java.util.TreeMap<Integer, String>();
      final java.util.TreeMap<Integer, String> ordersMap = new java.util.TreeMap<Integer, String>();
      while (cursor.moveToNext()) {
        if (cursor.getInt(cidColumnIndex) < 0) {
          // auxiliary column of the index, not part of its key
          continue;
        }
        final int seq = cursor.getInt(seqnoColumnIndex);
        columnsMap.put(seq, cursor.getString(nameColumnIndex));
        // desc is 1 for a descending key column: an index on (userId DESC) gives columns [userId]
        // and orders [DESC].
        ordersMap.put(seq, cursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC");
      }
      return new TableInfo.Index(name, unique, new ArrayList<String>(columnsMap.values()),
          new ArrayList<String>(ordersMap.values()));
    } finally {
      cursor.close();
    }
  }

  /**
   * One row of PRAGMA foreign_key_list: key id, column sequence, and the column pair it maps.
   */
  private static final class ForeignKeyWithSequence implements Comparable<ForeignKeyWithSequence> {
    private final int id;
    private final int sequence;
    private final String from;
    private final String to;

    ForeignKeyWithSequence(int id, int sequence, String from, String to) {
      this.id = id;
      this.sequence = sequence;
      this.from = from;
      this.to = to;
    }

    int getId() {
      return id;
    }

    String getFrom() {
      return from;
    }

    String getTo() {
      return to;
    }

    @Override
    public int compareTo(ForeignKeyWithSequence other) {
      // Orders by id, then sequence: (id 0, seq 1) against (id 0, seq 0) gives 0, then 1 - 0 = 1,
      // so it sorts after.
      final int idCmp = id - other.id;
      return idCmp == 0 ? sequence - other.sequence : idCmp;
    }
  }
}
