/*
 * Saves MediaAsset rows (id, local path and a converted list in the tracks column) in SQLite
 * through Room and reads them back as new MediaAsset objects. Writes use an insertion adapter, an
 * update adapter and two reusable delete statements, and each runs in its own transaction on the
 * shared RoomDatabase. Reads build a pooled query and pass it to __query, which turns cursor rows
 * into entities. Every public method blocks and checks that it is not inside a suspending
 * transaction before it touches SQL. The bind code and the row mapping must name the same three
 * columns, or a record will not survive a round trip.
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

import com.lanlevia.app.model.database.MutableListStringTypeConverters;
import com.lanlevia.app.model.database.entity.MediaAsset;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the MediaAsset table, written in the style of SongDao_Impl. The entity field associatedBundles is the tracks
 * column, stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaAssetDao_Impl implements MediaAssetDao {
  // The one database that every adapter and statement below is built on; each transaction begins
  // and ends here.
  private final RoomDatabase __db;

  // Because the SQL is INSERT OR REPLACE, an asset that clashes with an existing row's key
  // replaces that row and does not fail the batch.
  private final EntityInsertionAdapter<MediaAsset> __insertionAdapterOfMediaAsset;

  private final EntityDeletionOrUpdateAdapter<MediaAsset> __updateAdapterOfMediaAsset;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMediaAsset;

  public MediaAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaAsset = new EntityInsertionAdapter<MediaAsset>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MediaAsset` (`id`,`localPath`,`tracks`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaAsset value) {
        // Parameters are bound by position, so 1, 2 and 3 must follow the column order in
        // createQuery; a null getter binds SQL NULL and does not throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalPath());
        }
        // The list is turned into text by the converter, and if the converter returns null the
        // column is set to NULL.
        final String _tmp_0 = MutableListStringTypeConverters.someObjectListToString(value.getAssociatedBundles());
        if (_tmp_0 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_0);
        }
      }
    };
    this.__updateAdapterOfMediaAsset = new EntityDeletionOrUpdateAdapter<MediaAsset>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from the same getter: parameter 1 sets it and parameter 4 picks
        // the row, so the key never changes. A null id matches nothing, because id = NULL is never
        // true.
        return "UPDATE OR REPLACE `MediaAsset` SET `id` = ?,`localPath` = ?,`tracks` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaAsset value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalPath());
        }
        final String _tmp_0 = MutableListStringTypeConverters.someObjectListToString(value.getAssociatedBundles());
        if (_tmp_0 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_0);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // Compiled once and reused; acquire and release around each call lend out the same statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaAsset";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMediaAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaAsset where id LIKE  ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(MediaAsset... mediaAssets) {
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back. For
    // three assets where the second fails, none is stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaAsset.insert(mediaAssets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MediaAsset user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one entity; an id that matches no row changes nothing and raises
      // no error.
      __updateAdapterOfMediaAsset.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally after endTransaction,
    // so it is returned even when the delete throws.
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
  public void deleteMediaAsset(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediaAsset.acquire();
    // The id is bound as a LIKE pattern, so every row it matches is removed. A null id makes LIKE
    // yield NULL, and nothing is deleted.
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
      __preparedStmtOfDeleteMediaAsset.release(_stmt);
    }
  }

  @Override
  public List<MediaAsset> getMediaAssetList() {
    final String _sql = "SELECT * FROM MediaAsset";
    // The second argument is the placeholder count, here 0 because the SQL has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  /**
   * The first row whose id matches as a LIKE pattern, or null when none does.
   */
  @Override
  public MediaAsset getMediaAsset(String id) {
    final String _sql = "SELECT * FROM MediaAsset where id LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final List<MediaAsset> _rows = __query(_statement);
    // There is no ORDER BY, so when several ids match, the row returned follows SQLite's scan
    // order; all matching rows are still mapped first.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  /**
   * Runs the query and maps every row; the cursor and the query object are released on every path.
   */
  private List<MediaAsset> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The false asks DBUtil not to copy the cursor, and the null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
    // Column positions are looked up once before the loop; a missing column throws at once and
    // wrong data is never read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
    final int _cursorIndexOfTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "tracks");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<MediaAsset> _result = new ArrayList<MediaAsset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaAsset _item;
        _item = new MediaAsset();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
        // The tracks text goes back through the reverse method of the same converter that wrote
        // it.
        _item.setAssociatedBundles(MutableListStringTypeConverters.stringToSomeObjectList(_cursor.getString(_cursorIndexOfTracks)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
