/*
 * Supplies the Room database behind StreamzDatabase, with one DOWNLOAD table whose columns carry
 * MusicLibraryModel's field names. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and validates that table and records the schema hash in room_master_table. onOpen stores
 * the database and starts the invalidation tracker, which watches only DOWNLOAD. clearAllTables
 * empties the table, and streamzDatabaseUtilDao hands out one shared DAO, built on first call.
 * Callbacks in mCallbacks run in list order at create, open and destructive migration.
 */
package com.lanvera.streamz.helper.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StreamzDatabase_Impl extends StreamzDatabase {
  /**
   * Cached DAO; volatile so a thread that sees it non-null also sees it fully built by the locked
   * branch in streamzDatabaseUtilDao.
   */
  private volatile StreamzCustomDao _streamzCustomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate for schema version 1; the two hash strings after it are the identity hash that
    // createAllTables writes and a legacy hash, which RoomOpenHelper checks against
    // room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table and its rows untouched; id_database is the
        // autoincrement key, and downloadID and favourited are the only other NOT NULL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DOWNLOAD` (`id_database` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadID` INTEGER NOT NULL, `mAlbumId` TEXT, `mThumb` TEXT, `imageLink` TEXT, `audioType` TEXT, `mMusicPath` TEXT, `mSongName` TEXT, `mArtist` TEXT, `mDuration` TEXT, `favourited` INTEGER NOT NULL, `lyrics` TEXT, `description` TEXT, `mimeType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash; it must equal the first hash string passed to RoomOpenHelper
        // below, or a later open fails the integrity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c2228f2b01df895747c0ec616affa13')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table, then tells each registered callback that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `DOWNLOAD`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Kept as the database RoomDatabase works on from here on; the tracker setup then installs
        // its bookkeeping on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: each Column gives name, SQL type, not-null flag, primary-key position
        // (0 means not in the key) and no default; for example id_database is INTEGER, not null,
        // position 1, the sole key column.
        final HashMap<String, TableInfo.Column> _columnsDOWNLOAD = new HashMap<String, TableInfo.Column>(14);
        _columnsDOWNLOAD.put("id_database", new TableInfo.Column("id_database", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("downloadID", new TableInfo.Column("downloadID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("mAlbumId", new TableInfo.Column("mAlbumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("mThumb", new TableInfo.Column("mThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("imageLink", new TableInfo.Column("imageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("audioType", new TableInfo.Column("audioType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("mMusicPath", new TableInfo.Column("mMusicPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("mSongName", new TableInfo.Column("mSongName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("mArtist", new TableInfo.Column("mArtist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("mDuration", new TableInfo.Column("mDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("favourited", new TableInfo.Column("favourited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOAD.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the stored table must have no foreign keys and no indices for
        // the comparison to match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDOWNLOAD = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDOWNLOAD = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDOWNLOAD = new TableInfo("DOWNLOAD", _columnsDOWNLOAD, _foreignKeysDOWNLOAD, _indicesDOWNLOAD);
        // Reads the live table's columns, foreign keys and indices from the open database.
        final TableInfo _existingDOWNLOAD = TableInfo.read(_db, "DOWNLOAD");
        if (! _infoDOWNLOAD.equals(_existingDOWNLOAD)) {
          // On a mismatch the expected and found descriptions become the message RoomOpenHelper
          // uses when it rejects the open.
          return new RoomOpenHelper.ValidationResult(false, "DOWNLOAD(com.lanvera.streamz.helper.data.model.MusicLibraryModel).\n"
                  + " Expected:\n" + _infoDOWNLOAD + "\n"
                  + " Found:\n" + _existingDOWNLOAD);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c2228f2b01df895747c0ec616affa13", "1d90f7915d59c9fb765e9eff7642f104");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Named by configuration.name and driven by the callback above, so table creation, validation
    // and migration all pass through the delegate.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so observers map straight onto DOWNLOAD, the only tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DOWNLOAD");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since DELETE and
    // VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows but keeps the table; inside the transaction, a failure leaves the rows as
      // they were.
      _db.execSQL("DELETE FROM `DOWNLOAD`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, so even a failed delete still checkpoints the write-ahead log;
      // the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters the DAO needs, keyed by the DAO interface so Room can check them against those
    // given to the builder.
    _typeConvertersMap.put(StreamzCustomDao.class, StreamzCustomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StreamzCustomDao streamzDatabaseUtilDao() {
    // Lock-free path once the DAO exists; the second null check under the lock stops two threads
    // from each building one.
    if (_streamzCustomDao != null) {
      return _streamzCustomDao;
    } else {
      synchronized(this) {
        if(_streamzCustomDao == null) {
          _streamzCustomDao = new StreamzCustomDao_Impl(this);
        }
        return _streamzCustomDao;
      }
    }
  }
}
