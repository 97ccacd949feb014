/*
 * Stores, changes and reads MusicLibraryModel rows in the DOWNLOAD table through Room. The
 * constructor builds each statement adapter and shared statement once, and every method reuses
 * them against the same RoomDatabase. Each write runs inside its own transaction:
 * assertNotSuspendingTransaction, beginTransaction, setTransactionSuccessful, then endTransaction
 * in a finally block, so a failure part-way rolls the whole call back. Reads look up cursor
 * columns by name and copy each row into a MusicLibraryModel. getAllDownload returns a Flowable
 * that runs the query again whenever DOWNLOAD changes, while the other reads run once on the
 * calling thread.
 */
package com.lanvera.streamz.helper.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvera.streamz.helper.data.model.MusicLibraryModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StreamzCustomDao_Impl implements StreamzCustomDao {
  /**
   * Every adapter and shared statement below is bound to this database, and every method opens its
   * transactions and queries on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, used by both insert and insertBulk.
   */
  private final EntityInsertionAdapter<MusicLibraryModel> __insertionAdapterOfMusicLibraryModel;

  /**
   * Deletes rows by id_database alone; no other field of the model affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<MusicLibraryModel> __deletionAdapterOfMusicLibraryModel;

  /**
   * Rewrites every column of the row whose id_database matches the model's.
   */
  private final EntityDeletionOrUpdateAdapter<MusicLibraryModel> __updateAdapterOfMusicLibraryModel;

  /**
   * One compiled UPDATE reused across calls; each call acquires it, binds fresh arguments and
   * releases it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToDownloadDirectory;

  /**
   * One compiled statement that empties DOWNLOAD, reused in the same acquire/release way.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public StreamzCustomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicLibraryModel = new EntityInsertionAdapter<MusicLibraryModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id_database of 0 as NULL, so the column's own default or key
        // assignment supplies the value. For example, a new model left at 0 gets a
        // database-assigned id, while a model with id 7 is written as 7. With OR REPLACE, a row
        // that clashes on a unique or primary key is deleted first and this row takes its place.
        return "INSERT OR REPLACE INTO `DOWNLOAD` (`id_database`,`downloadID`,`mAlbumId`,`mThumb`,`imageLink`,`audioType`,`mMusicPath`,`mSongName`,`mArtist`,`mDuration`,`favourited`,`lyrics`,`description`,`mimeType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicLibraryModel value) {
        // Parameter positions 1 to 14 follow the column order in the query above, so adding or
        // moving a column means changing both together.
        stmt.bindLong(1, value.id_database);
        stmt.bindLong(2, value.downloadID);
        // A null string has to go through bindNull, because Android's bindString rejects a null
        // value with an IllegalArgumentException.
        if (value.mAlbumId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mAlbumId);
        }
        // Thumbnail, audio type, path, artist and duration are read through getters, while the
        // other columns read the fields directly.
        if (value.getThumb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumb());
        }
        if (value.imageLink == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageLink);
        }
        if (value.getAudioType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudioType());
        }
        if (value.getMusicPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMusicPath());
        }
        if (value.mSongName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mSongName);
        }
        if (value.getArtist() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtist());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        // favourited is stored as an integer column, so it is bound with bindLong and no null
        // check.
        stmt.bindLong(11, value.favourited);
        if (value.lyrics == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.lyrics);
        }
        if (value.description == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.description);
        }
        if (value.mimeType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.mimeType);
        }
      }
    };
    this.__deletionAdapterOfMusicLibraryModel = new EntityDeletionOrUpdateAdapter<MusicLibraryModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a model that holds just the right id_database is enough to
        // delete its row.
        return "DELETE FROM `DOWNLOAD` WHERE `id_database` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicLibraryModel value) {
        stmt.bindLong(1, value.id_database);
      }
    };
    this.__updateAdapterOfMusicLibraryModel = new EntityDeletionOrUpdateAdapter<MusicLibraryModel>(__db) {
      @Override
      public String createQuery() {
        // The 15th parameter is the WHERE key. With OR REPLACE, if the new values clash with
        // another row's unique key, SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `DOWNLOAD` SET `id_database` = ?,`downloadID` = ?,`mAlbumId` = ?,`mThumb` = ?,`imageLink` = ?,`audioType` = ?,`mMusicPath` = ?,`mSongName` = ?,`mArtist` = ?,`mDuration` = ?,`favourited` = ?,`lyrics` = ?,`description` = ?,`mimeType` = ? WHERE `id_database` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicLibraryModel value) {
        // Positions 1 to 14 match the SET list in the same order as the insert binding.
        stmt.bindLong(1, value.id_database);
        stmt.bindLong(2, value.downloadID);
        if (value.mAlbumId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mAlbumId);
        }
        if (value.getThumb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumb());
        }
        if (value.imageLink == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageLink);
        }
        if (value.getAudioType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudioType());
        }
        if (value.getMusicPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMusicPath());
        }
        if (value.mSongName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mSongName);
        }
        if (value.getArtist() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtist());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        stmt.bindLong(11, value.favourited);
        if (value.lyrics == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.lyrics);
        }
        if (value.description == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.description);
        }
        if (value.mimeType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.mimeType);
        }
        // The WHERE key is the same id_database that was bound at position 1, so the update never
        // moves a row to a different id.
        stmt.bindLong(15, value.id_database);
      }
    };
    this.__preparedStmtOfUpdateToDownloadDirectory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on downloadID rather than id_database, so every row with that downloadID gets
        // the new path.
        final String _query = "UPDATE DOWNLOAD SET mMusicPath =?  WHERE downloadID =? ";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all rows with no WHERE clause; the table itself and its schema stay.
        final String _query = "DELETE FROM DOWNLOAD";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(MusicLibraryModel... content) {
    // Room's check that this blocking call is not made while a suspending transaction is active on
    // this database.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch makes it all-or-nothing: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      // Returns one row id per model, in input order; an empty argument list gives an empty array.
      long[] _result = __insertionAdapterOfMusicLibraryModel.insertAndReturnIdsArray(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertBulk(List<MusicLibraryModel> content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMusicLibraryModel.insertAndReturnIdsArray(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MusicLibraryModel... content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows from handleMultiple is dropped here, because this overload
      // returns nothing.
      __deletionAdapterOfMusicLibraryModel.handleMultiple(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MusicLibraryModel content) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows removed: 1 when a row has the model's id_database and 0 when
      // none does.
      _total += __deletionAdapterOfMusicLibraryModel.handle(content);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MusicLibraryModel... content) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows changed across all the models; a model whose id_database has no row adds 0,
      // so three models with one missing return 2.
      _total += __updateAdapterOfMusicLibraryModel.handleMultiple(content);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateToDownloadDirectory(String uri, long downloadId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; the statement goes back in the finally
    // block only after endTransaction, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToDownloadDirectory.acquire();
    int _argIndex = 1;
    // A null uri stores NULL in mMusicPath and does not throw.
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, downloadId);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has this downloadId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateToDownloadDirectory.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is computed but not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public Flowable<List<MusicLibraryModel>> getAllDownload() {
    final String _sql = "SELECT * FROM DOWNLOAD";
    // The query has no arguments. It is not released after each run, because the Flowable's
    // callable runs it again on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the DOWNLOAD table and calls the callable again after any write to it
    // invalidates the table, emitting a fresh list each time; false means the query is not wrapped
    // in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"DOWNLOAD"}, new Callable<List<MusicLibraryModel>>() {
      @Override
      public List<MusicLibraryModel> call() throws Exception {
        // The null argument means no cancellation signal is passed, so a running query can't be
        // cancelled from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run; getColumnIndexOrThrow throws if the
          // table no longer has a column, so a schema mismatch shows up here rather than as wrong
          // data.
          final int _cursorIndexOfIdDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "id_database");
          final int _cursorIndexOfDownloadID = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadID");
          final int _cursorIndexOfMAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mAlbumId");
          final int _cursorIndexOfMThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "mThumb");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
          final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audioType");
          final int _cursorIndexOfMMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mMusicPath");
          final int _cursorIndexOfMSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "mSongName");
          final int _cursorIndexOfMArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "mArtist");
          final int _cursorIndexOfMDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mDuration");
          final int _cursorIndexOfFavourited = CursorUtil.getColumnIndexOrThrow(_cursor, "favourited");
          final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          // Sized to the row count up front; an empty table gives an empty list, never null.
          final List<MusicLibraryModel> _result = new ArrayList<MusicLibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpMAlbumId;
            if (_cursor.isNull(_cursorIndexOfMAlbumId)) {
              _tmpMAlbumId = null;
            } else {
              _tmpMAlbumId = _cursor.getString(_cursorIndexOfMAlbumId);
            }
            final String _tmpMMusicPath;
            if (_cursor.isNull(_cursorIndexOfMMusicPath)) {
              _tmpMMusicPath = null;
            } else {
              _tmpMMusicPath = _cursor.getString(_cursorIndexOfMMusicPath);
            }
            final String _tmpMSongName;
            if (_cursor.isNull(_cursorIndexOfMSongName)) {
              _tmpMSongName = null;
            } else {
              _tmpMSongName = _cursor.getString(_cursorIndexOfMSongName);
            }
            final String _tmpMArtist;
            if (_cursor.isNull(_cursorIndexOfMArtist)) {
              _tmpMArtist = null;
            } else {
              _tmpMArtist = _cursor.getString(_cursorIndexOfMArtist);
            }
            final String _tmpMDuration;
            if (_cursor.isNull(_cursorIndexOfMDuration)) {
              _tmpMDuration = null;
            } else {
              _tmpMDuration = _cursor.getString(_cursorIndexOfMDuration);
            }
            // Five columns go through the constructor, and the rest are assigned afterwards, so
            // the stored values replace anything the constructor set for those fields.
            final MusicLibraryModel _item = new MusicLibraryModel(_tmpMSongName,_tmpMArtist,_tmpMDuration,_tmpMMusicPath,_tmpMAlbumId);
            // Read with getInt even though the insert binds it with bindLong.
            _item.id_database = _cursor.getInt(_cursorIndexOfIdDatabase);
            _item.downloadID = _cursor.getLong(_cursorIndexOfDownloadID);
            final String _tmpMThumb;
            if (_cursor.isNull(_cursorIndexOfMThumb)) {
              _tmpMThumb = null;
            } else {
              _tmpMThumb = _cursor.getString(_cursorIndexOfMThumb);
            }
            _item.setThumb(_tmpMThumb);
            if (_cursor.isNull(_cursorIndexOfImageLink)) {
              _item.imageLink = null;
            } else {
              _item.imageLink = _cursor.getString(_cursorIndexOfImageLink);
            }
            final String _tmpAudioType;
            if (_cursor.isNull(_cursorIndexOfAudioType)) {
              _tmpAudioType = null;
            } else {
              _tmpAudioType = _cursor.getString(_cursorIndexOfAudioType);
            }
            _item.setAudioType(_tmpAudioType);
            // A stored 0 or 1 comes back unchanged as an int; nothing here limits it to those
            // values.
            _item.favourited = _cursor.getInt(_cursorIndexOfFavourited);
            if (_cursor.isNull(_cursorIndexOfLyrics)) {
              _item.lyrics = null;
            } else {
              _item.lyrics = _cursor.getString(_cursorIndexOfLyrics);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _item.mimeType = null;
            } else {
              _item.mimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the shared query back to Room's pool only when the callable object is finalized,
      // since it stays in use for as long as the Flowable can emit.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MusicLibraryModel getSingleRowFromDownloadId(long downloadId) {
    // There is no LIMIT or ORDER BY, so if several rows share the downloadID, only the first row
    // the cursor returns is used.
    final String _sql = "SELECT * from DOWNLOAD WHERE downloadID=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, downloadId);
    // Runs synchronously on the calling thread and blocks it until the cursor is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as getAllDownload, with the same failure if a column is
      // missing.
      final int _cursorIndexOfIdDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "id_database");
      final int _cursorIndexOfDownloadID = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadID");
      final int _cursorIndexOfMAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "mAlbumId");
      final int _cursorIndexOfMThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "mThumb");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
      final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audioType");
      final int _cursorIndexOfMMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mMusicPath");
      final int _cursorIndexOfMSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "mSongName");
      final int _cursorIndexOfMArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "mArtist");
      final int _cursorIndexOfMDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mDuration");
      final int _cursorIndexOfFavourited = CursorUtil.getColumnIndexOrThrow(_cursor, "favourited");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final MusicLibraryModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMAlbumId;
        if (_cursor.isNull(_cursorIndexOfMAlbumId)) {
          _tmpMAlbumId = null;
        } else {
          _tmpMAlbumId = _cursor.getString(_cursorIndexOfMAlbumId);
        }
        final String _tmpMMusicPath;
        if (_cursor.isNull(_cursorIndexOfMMusicPath)) {
          _tmpMMusicPath = null;
        } else {
          _tmpMMusicPath = _cursor.getString(_cursorIndexOfMMusicPath);
        }
        final String _tmpMSongName;
        if (_cursor.isNull(_cursorIndexOfMSongName)) {
          _tmpMSongName = null;
        } else {
          _tmpMSongName = _cursor.getString(_cursorIndexOfMSongName);
        }
        final String _tmpMArtist;
        if (_cursor.isNull(_cursorIndexOfMArtist)) {
          _tmpMArtist = null;
        } else {
          _tmpMArtist = _cursor.getString(_cursorIndexOfMArtist);
        }
        final String _tmpMDuration;
        if (_cursor.isNull(_cursorIndexOfMDuration)) {
          _tmpMDuration = null;
        } else {
          _tmpMDuration = _cursor.getString(_cursorIndexOfMDuration);
        }
        // Same mapping as in getAllDownload: five constructor arguments, then the remaining fields
        // are set.
        _result = new MusicLibraryModel(_tmpMSongName,_tmpMArtist,_tmpMDuration,_tmpMMusicPath,_tmpMAlbumId);
        _result.id_database = _cursor.getInt(_cursorIndexOfIdDatabase);
        _result.downloadID = _cursor.getLong(_cursorIndexOfDownloadID);
        final String _tmpMThumb;
        if (_cursor.isNull(_cursorIndexOfMThumb)) {
          _tmpMThumb = null;
        } else {
          _tmpMThumb = _cursor.getString(_cursorIndexOfMThumb);
        }
        _result.setThumb(_tmpMThumb);
        if (_cursor.isNull(_cursorIndexOfImageLink)) {
          _result.imageLink = null;
        } else {
          _result.imageLink = _cursor.getString(_cursorIndexOfImageLink);
        }
        final String _tmpAudioType;
        if (_cursor.isNull(_cursorIndexOfAudioType)) {
          _tmpAudioType = null;
        } else {
          _tmpAudioType = _cursor.getString(_cursorIndexOfAudioType);
        }
        _result.setAudioType(_tmpAudioType);
        _result.favourited = _cursor.getInt(_cursorIndexOfFavourited);
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _result.lyrics = null;
        } else {
          _result.lyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _result.mimeType = null;
        } else {
          _result.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
      } else {
        // No matching row gives null, so callers have to check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable query, this statement is used once, so it is released right after the
      // cursor closes.
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    // COUNT(id_database) counts only rows whose id_database is not NULL.
    final String _sql = "SELECT COUNT(id_database) FROM DOWNLOAD";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count is read from column 0, the only column the query returns.
        _result = _cursor.getInt(0);
      } else {
        // Yields 0 if the cursor comes back with no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells Room that this DAO needs no type converters, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
