/*
 * Saves ScreenRecording rows in SQLite through Room and rebuilds them as new ScreenRecording
 * objects. A row has eleven columns: strings, two booleans and two numbers. Inserts replace rows
 * with a clashing key, updates rewrite every column of the row with the same id, and two shared
 * statements delete either all rows or the rows whose id matches a LIKE pattern. Each write runs
 * in its own transaction on the shared RoomDatabase. Both reads pass a pooled query to __query,
 * which maps every cursor row with column indexes looked up once. Every public method is blocking,
 * and each checks that no suspending transaction is active before running SQL.
 */
package com.lanlevia.app.model.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevia.app.model.database.entity.ScreenRecording;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the ScreenRecording table, written in the style of SongDao_Impl. duration and uploadProgress are REAL columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenRecordingDao_Impl implements ScreenRecordingDao {
  // The database that all adapters and statements in this class share; every transaction here
  // opens and closes on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE for each recording handed to insertAll.
  private final EntityInsertionAdapter<ScreenRecording> __insertionAdapterOfScreenRecording;

  // Binds all eleven columns plus the id again for the WHERE clause of the update.
  private final EntityDeletionOrUpdateAdapter<ScreenRecording> __updateAdapterOfScreenRecording;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScreenRecordingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreenRecording = new EntityInsertionAdapter<ScreenRecording>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ScreenRecording` (`id`,`urlPath`,`duration`,`isScreenRecordingType`,`uploaded`,`uploadProgress`,`uploadKey`,`parentBundleId`,`title`,`bundleId`,`notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Eleven parameters, in the order of the column list in createQuery; shifting one makes
      // every later value land in the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenRecording value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrlPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlPath());
        }
        // Primitive fields have no null branch, so they are always bound as values.
        stmt.bindDouble(3, value.getDuration());
        final int _tmp_0;
        // Booleans are stored as 1 or 0. __query reads any nonzero integer back as true, so a
        // stored 2 would also load as true.
        _tmp_0 = value.isScreenRecordingType() ? 1 : 0;
        stmt.bindLong(4, _tmp_0);
        final int _tmp_1;
        _tmp_1 = value.getUploaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // uploadProgress is bound as a double and read with getDouble, so it keeps its full value.
        stmt.bindDouble(6, value.getUploadProgress());
        if (value.getUploadKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUploadKey());
        }
        if (value.getParentBundleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentBundleId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getBundleId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBundleId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
      }
    };
    this.__updateAdapterOfScreenRecording = new EntityDeletionOrUpdateAdapter<ScreenRecording>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness rule, the clashing row is
        // removed and the update does not fail.
        return "UPDATE OR REPLACE `ScreenRecording` SET `id` = ?,`urlPath` = ?,`duration` = ?,`isScreenRecordingType` = ?,`uploaded` = ?,`uploadProgress` = ?,`uploadKey` = ?,`parentBundleId` = ?,`title` = ?,`bundleId` = ?,`notes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenRecording value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrlPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlPath());
        }
        stmt.bindDouble(3, value.getDuration());
        final int _tmp_0;
        _tmp_0 = value.isScreenRecordingType() ? 1 : 0;
        stmt.bindLong(4, _tmp_0);
        final int _tmp_1;
        _tmp_1 = value.getUploaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindDouble(6, value.getUploadProgress());
        if (value.getUploadKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUploadKey());
        }
        if (value.getParentBundleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentBundleId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getBundleId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBundleId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        // Parameter 12 is the WHERE key, taken from the same getter as parameter 1. A null id
        // selects no row, so the update then does nothing.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    // Compiled once; deleteAll takes it with acquire and gives it back with release on every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScreenRecording";
        return _query;
      }
    };
    // Shared by every call to delete, with its one placeholder bound again each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScreenRecording where id LIKE  ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(ScreenRecording... screenRecordings) {
    // All recordings go in as one transaction. If the fourth of five fails to insert,
    // endTransaction rolls back and none of the five remain.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScreenRecording.insert(screenRecordings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ScreenRecording mediaAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates only the row whose id equals this recording's id; no match means no change and no
      // error.
      __updateAdapterOfScreenRecording.handle(mediaAsset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, and since NULL LIKE anything is never true, nothing is deleted. A
    // non-null id removes every row it matches as a pattern.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ScreenRecording> getScreenRecordingList() {
    final String _sql = "SELECT * FROM ScreenRecording";
    // The 0 is the count of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  /**
   * The first row whose id matches as a LIKE pattern, or null when none does.
   */
  @Override
  public ScreenRecording getScreenRecording(String id) {
    final String _sql = "SELECT * FROM ScreenRecording where id LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Every matching row is mapped before the first is taken; with no ORDER BY, which row comes
    // first when several match depends on SQLite.
    final List<ScreenRecording> _rows = __query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  /**
   * Runs the query and maps every row; the cursor and the query object are released on every path.
   */
  private List<ScreenRecording> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied, and the null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
    // Each getColumnIndexOrThrow fails at once if the table lacks that column, so a schema
    // mismatch surfaces here and not as wrong values.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOfIsScreenRecordingType = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenRecordingType");
    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
    final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadProgress");
    final int _cursorIndexOfUploadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadKey");
    final int _cursorIndexOfParentBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBundleId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      // Presized to the cursor's row count; no rows yields an empty list, not null.
      final List<ScreenRecording> _result = new ArrayList<ScreenRecording>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScreenRecording _item;
        _item = new ScreenRecording();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setUrlPath(_cursor.getString(_cursorIndexOfUrlPath));
        // duration is read with getFloat and stored with setDuration.
        _item.setDuration(_cursor.getFloat(_cursorIndexOfDuration));
        // Nonzero means true, matching the 1 or 0 written by the bind code.
        _item.setScreenRecordingType(_cursor.getInt(_cursorIndexOfIsScreenRecordingType) != 0);
        _item.setUploaded(_cursor.getInt(_cursorIndexOfUploaded) != 0);
        _item.setUploadProgress(_cursor.getDouble(_cursorIndexOfUploadProgress));
        _item.setUploadKey(_cursor.getString(_cursorIndexOfUploadKey));
        _item.setParentBundleId(_cursor.getString(_cursorIndexOfParentBundleId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setBundleId(_cursor.getString(_cursorIndexOfBundleId));
        _item.setNotes(_cursor.getString(_cursorIndexOfNotes));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
