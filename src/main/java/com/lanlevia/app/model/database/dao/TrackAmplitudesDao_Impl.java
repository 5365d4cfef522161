/*
 * Saves TrackAmplitudes rows in SQLite through Room and reads them back. A row is an id plus two
 * lists, each turned into text by its own converter class on write and parsed back by the same
 * class on read. Writes go through an INSERT OR REPLACE adapter, an UPDATE OR REPLACE adapter
 * keyed on id, and two shared delete statements, each inside its own transaction on the shared
 * RoomDatabase. Both reads send a pooled query through __query, which maps cursor rows to new
 * TrackAmplitudes objects. Every public method blocks and checks for a suspending transaction
 * before touching SQL.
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

import com.lanlevia.app.model.database.IntArrayTypeConverters;
import com.lanlevia.app.model.database.MutableListStringTypeConverters;
import com.lanlevia.app.model.database.entity.TrackAmplitudes;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the TrackAmplitudes table, written in the style of SongDao_Impl. The entity field associatedBundles is the tracks
 * column; both JSON columns go through their converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackAmplitudesDao_Impl implements TrackAmplitudesDao {
  // The database that all adapters and statements here are built on and that every transaction
  // uses.
  private final RoomDatabase __db;

  // Binds id, tracks and amplitudes for INSERT OR REPLACE, so a clashing key replaces the old row.
  private final EntityInsertionAdapter<TrackAmplitudes> __insertionAdapterOfTrackAmplitudes;

  private final EntityDeletionOrUpdateAdapter<TrackAmplitudes> __updateAdapterOfTrackAmplitudes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMediaAsset;

  public TrackAmplitudesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackAmplitudes = new EntityInsertionAdapter<TrackAmplitudes>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrackAmplitudes` (`id`,`tracks`,`amplitudes`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackAmplitudes value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // MutableListStringTypeConverters writes the tracks text; if it returns null, the column
        // is set to NULL.
        final String _tmp_0 = MutableListStringTypeConverters.someObjectListToString(value.getAssociatedBundles());
        if (_tmp_0 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_0);
        }
        // IntArrayTypeConverters writes the amplitudes text; the read side in __query must use
        // this same class, or the text will not parse back.
        final String _tmp_1 = IntArrayTypeConverters.someObjectListToString(value.getAmplitudes());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfTrackAmplitudes = new EntityDeletionOrUpdateAdapter<TrackAmplitudes>(__db) {
      @Override
      public String createQuery() {
        // The id is set and matched from the same getter (parameters 1 and 4), so the key is never
        // changed by an update.
        return "UPDATE OR REPLACE `TrackAmplitudes` SET `id` = ?,`tracks` = ?,`amplitudes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackAmplitudes value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp_0 = MutableListStringTypeConverters.someObjectListToString(value.getAssociatedBundles());
        if (_tmp_0 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_0);
        }
        final String _tmp_1 = IntArrayTypeConverters.someObjectListToString(value.getAmplitudes());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackAmplitudes";
        return _query;
      }
    };
    // Reused for each deleteMediaAsset call, with its one placeholder bound again each time.
    this.__preparedStmtOfDeleteMediaAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackAmplitudes where id LIKE  ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(TrackAmplitudes... trackAmplitudes) {
    // One transaction covers the whole batch, so if any row fails, the rollback in endTransaction
    // discards the ones already inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackAmplitudes.insert(trackAmplitudes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TrackAmplitudes trakcAmplitudes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the single row whose id equals this object's id; a null id or an unknown id
      // changes nothing.
      __updateAdapterOfTrackAmplitudes.handle(trakcAmplitudes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally after endTransaction, so it goes back
    // to the pool on success or failure.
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
    // The id acts as a LIKE pattern, so every matching row is deleted; a null id makes the
    // condition NULL and deletes none.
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
  public List<TrackAmplitudes> getTrackAmplitudesList() {
    final String _sql = "SELECT * FROM TrackAmplitudes";
    // The 0 tells the query pool that the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  /**
   * The first row whose id matches as a LIKE pattern, or null when none does.
   */
  @Override
  public TrackAmplitudes getMediaAsset(String id) {
    final String _sql = "SELECT * FROM TrackAmplitudes where id LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // All matching rows are mapped, then the first is kept; with no ORDER BY, which one comes
    // first when several match depends on SQLite.
    final List<TrackAmplitudes> _rows = __query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  /**
   * Runs the query and maps every row; the cursor and the query object are released on every path.
   */
  private List<TrackAmplitudes> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The false avoids copying the cursor, and the null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
    // Indexes are looked up once; a missing column throws here before any row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "tracks");
    final int _cursorIndexOfAmplitudes = CursorUtil.getColumnIndexOrThrow(_cursor, "amplitudes");
      // Presized to the row count; an empty result gives an empty list, never null.
      final List<TrackAmplitudes> _result = new ArrayList<TrackAmplitudes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackAmplitudes _item;
        _item = new TrackAmplitudes();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        // tracks is parsed by the same converter class that wrote it.
        _item.setAssociatedBundles(MutableListStringTypeConverters.stringToSomeObjectList(_cursor.getString(_cursorIndexOfTracks)));
        // amplitudes is parsed by IntArrayTypeConverters, the class the bind code used.
        _item.setAmplitudes(IntArrayTypeConverters.stringToSomeObjectList(_cursor.getString(_cursorIndexOfAmplitudes)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
