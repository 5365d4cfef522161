/*
 * Maps `Song` objects to and from rows of the `SoundPlaySong` SQLite table through Room's adapter
 * and statement classes, implementing the `SongDao` interface. The constructor builds one insert
 * adapter, one update adapter and two reusable delete statements on the same `RoomDatabase`; the
 * public methods then run these inside transactions. Reads run a `SELECT *`, look up each column
 * index by name, and rebuild `Song` objects field by field. Booleans are stored as 0/1 integers.
 * List-valued fields are stored as strings produced by the imported type-converter classes, whose
 * `someObjectListToString` and `stringToSomeObjectList` calls must stay paired column by column.
 */
package com.lanlevia.app.model.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevia.app.model.ArtDataTypeConverters;
import com.lanlevia.app.model.SectionTypeConverters;
import com.lanlevia.app.model.database.IntArrayTypeConverters;
import com.lanlevia.app.model.database.SongSegmentTrackTypeConverters;
import com.lanlevia.app.model.database.SongTrackDataTypeConverters;
import com.lanlevia.app.model.database.SoundChordsetDataTypeConverters;
import com.lanlevia.app.model.database.SoundLyricsDataTypeConverters;
import com.lanlevia.app.model.database.entity.Song;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;

/**
 * Every write method checks for a suspending transaction, opens a transaction and ends it in
 * `finally`. That way a failure part way through rolls back everything done in that call.
 */
public final class SongDao_Impl implements SongDao {
  /**
   * Database handle shared by both adapters, both delete statements and every query method; all
   * their transactions and cursors go through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole `Song` rows with `INSERT OR REPLACE`; it is used only by `insertAll`.
   */
  private final EntityInsertionAdapter<Song> __insertionAdapterOfSong;

  /**
   * Rewrites every column of the row whose `id` matches the given song; it is used only by
   * `update`.
   */
  private final EntityDeletionOrUpdateAdapter<Song> __updateAdapterOfSong;

  /**
   * Compiled once and reused by `deleteAll` through `acquire` and `release`, so two threads cannot
   * hold it at the same time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable single-parameter delete used by `deleteSong`; its one placeholder is rebound on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSong;

  /**
   * Only builds the adapters and statement holders. The SQL strings are supplied lazily through
   * each `createQuery`, so no database work happens here.
   */
  public SongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSong = new EntityInsertionAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        // The 39 column names and 39 placeholders correspond one to one with the bind positions
        // 1–39 in `bind` below. Adding or reordering a column means changing both together. `OR
        // REPLACE` deletes any existing row that conflicts on a unique or primary-key constraint
        // before inserting, so re-inserting a song overwrites the stored copy rather than failing.
        return "INSERT OR REPLACE INTO `SoundPlaySong` (`deleted`,`allowRecordings`,`createdOn`,`modifiedOn`,`id`,`title`,`artist`,`description`,`duration`,`amplitudes`,`lyrics`,`sections`,`chords`,`sterioMix`,`video`,`score`,`coverArt`,`bgArt`,`shareImage`,`storyId`,`isNew`,`isDownloaded`,`isSongUpdated`,`tracks`,`segment_tracks`,`is_segment_mode`,`isRecordingType`,`isUploaded`,`uploadProgress`,`uploadKey`,`parentBundleId`,`newSongBundleId`,`assignmentId`,`uploadedBundleId`,`isAssignmentSubmission`,`saveAsNew`,`trackImagePath`,`uploadKeyTrackImage`,`notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Song value) {
        // Booleans are written as the integers 1 and 0. For example, a song with `getDeleted()`
        // true binds 1 at position 1. The read path turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllowRecordings() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        // Nullable string fields are bound as SQL NULL when absent, because `bindString` cannot
        // take a null value.
        if (value.getCreatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedOn());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModifiedOn());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtist());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        // `duration` is a primitive, so there is no null branch and the value goes straight in as
        // a long.
        stmt.bindLong(9, value.getDuration());
        // Each list field is first turned into a single string by its converter. If the converter
        // returns null, the column gets SQL NULL. The reader passes that NULL back into the
        // matching `stringToSomeObjectList`.
        final String _tmp_2 = IntArrayTypeConverters.someObjectListToString(value.getAmplitudes());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = SoundLyricsDataTypeConverters.someObjectListToString(value.getLyrics());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = SectionTypeConverters.someObjectListToString(value.getSections());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = SoundChordsetDataTypeConverters.someObjectListToString(value.getChords());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        // `ArtDataTypeConverters` serves six columns here, positions 14 through 19. The read path
        // must use the same converter for each of them, or the stored strings will not round-trip.
        final String _tmp_6 = ArtDataTypeConverters.someObjectListToString(value.getSterioMix());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7 = ArtDataTypeConverters.someObjectListToString(value.getVideo());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8 = ArtDataTypeConverters.someObjectListToString(value.getScore());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final String _tmp_9 = ArtDataTypeConverters.someObjectListToString(value.getCoverArt());
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_9);
        }
        final String _tmp_10 = ArtDataTypeConverters.someObjectListToString(value.getBgArt());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11 = ArtDataTypeConverters.someObjectListToString(value.getShareImage());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        if (value.getStoryId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStoryId());
        }
        // Three flag columns, positions 21–23, use the same 1/0 encoding as positions 1 and 2.
        final int _tmp_12;
        _tmp_12 = value.isNew() ? 1 : 0;
        stmt.bindLong(21, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(22, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isSongUpdated() ? 1 : 0;
        stmt.bindLong(23, _tmp_14);
        // Positions 24 and 25 hold `tracks` and `segment_tracks`, each with its own converter
        // class. The database column name `segment_tracks` differs from the getter name
        // `getSegmentTracks`.
        final String _tmp_15 = SongTrackDataTypeConverters.someObjectListToString(value.getTracks());
        if (_tmp_15 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_15);
        }
        final String _tmp_16 = SongSegmentTrackTypeConverters.someObjectListToString(value.getSegmentTracks());
        if (_tmp_16 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_16);
        }
        final int _tmp_17;
        _tmp_17 = value.isSegmentMode() ? 1 : 0;
        stmt.bindLong(26, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isRecordingType() ? 1 : 0;
        stmt.bindLong(27, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(28, _tmp_19);
        // `getUploadProgress()` is read back with `getInt`, so only values that fit in an int
        // survive a round trip, even though it is bound as a long.
        stmt.bindLong(29, value.getUploadProgress());
        if (value.getUploadKey() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUploadKey());
        }
        if (value.getParentBundleId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getParentBundleId());
        }
        if (value.getNewSongBundleId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNewSongBundleId());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAssignmentId());
        }
        if (value.getUploadedBundleId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUploadedBundleId());
        }
        // Positions 35 and 36 are further 1/0 flags; `saveAsNew` is read through `getSaveAsNew`
        // rather than an `is` getter.
        final int _tmp_20;
        _tmp_20 = value.isAssignmentSubmission() ? 1 : 0;
        stmt.bindLong(35, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getSaveAsNew() ? 1 : 0;
        stmt.bindLong(36, _tmp_21);
        if (value.getTrackImagePath() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTrackImagePath());
        }
        if (value.getUploadKeyTrackImage() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUploadKeyTrackImage());
        }
        // `notes` fills the final placeholder, 39. A 40th value in this statement would not match
        // the column list and would make the insert fail.
        if (value.getNotes() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNotes());
        }
      }
    };
    // Update adapter whose `handle` call binds a song and executes the statement below. It matches
    // the target row by the song's current `id`.
    this.__updateAdapterOfSong = new EntityDeletionOrUpdateAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        // 39 `SET` placeholders plus a 40th for `WHERE id = ?`, so the id appears twice. `OR
        // REPLACE` means that if the new values collide with another row's unique key, that other
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `SoundPlaySong` SET `deleted` = ?,`allowRecordings` = ?,`createdOn` = ?,`modifiedOn` = ?,`id` = ?,`title` = ?,`artist` = ?,`description` = ?,`duration` = ?,`amplitudes` = ?,`lyrics` = ?,`sections` = ?,`chords` = ?,`sterioMix` = ?,`video` = ?,`score` = ?,`coverArt` = ?,`bgArt` = ?,`shareImage` = ?,`storyId` = ?,`isNew` = ?,`isDownloaded` = ?,`isSongUpdated` = ?,`tracks` = ?,`segment_tracks` = ?,`is_segment_mode` = ?,`isRecordingType` = ?,`isUploaded` = ?,`uploadProgress` = ?,`uploadKey` = ?,`parentBundleId` = ?,`newSongBundleId` = ?,`assignmentId` = ?,`uploadedBundleId` = ?,`isAssignmentSubmission` = ?,`saveAsNew` = ?,`trackImagePath` = ?,`uploadKeyTrackImage` = ?,`notes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Song value) {
        final int _tmp;
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllowRecordings() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        if (value.getCreatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedOn());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModifiedOn());
        }
        // The id is written back into its own column at position 5. Because the same value is used
        // at position 40, the row keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtist());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        stmt.bindLong(9, value.getDuration());
        final String _tmp_2 = IntArrayTypeConverters.someObjectListToString(value.getAmplitudes());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = SoundLyricsDataTypeConverters.someObjectListToString(value.getLyrics());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = SectionTypeConverters.someObjectListToString(value.getSections());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = SoundChordsetDataTypeConverters.someObjectListToString(value.getChords());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6 = ArtDataTypeConverters.someObjectListToString(value.getSterioMix());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7 = ArtDataTypeConverters.someObjectListToString(value.getVideo());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8 = ArtDataTypeConverters.someObjectListToString(value.getScore());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final String _tmp_9 = ArtDataTypeConverters.someObjectListToString(value.getCoverArt());
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_9);
        }
        final String _tmp_10 = ArtDataTypeConverters.someObjectListToString(value.getBgArt());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11 = ArtDataTypeConverters.someObjectListToString(value.getShareImage());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        if (value.getStoryId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStoryId());
        }
        final int _tmp_12;
        _tmp_12 = value.isNew() ? 1 : 0;
        stmt.bindLong(21, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(22, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isSongUpdated() ? 1 : 0;
        stmt.bindLong(23, _tmp_14);
        final String _tmp_15 = SongTrackDataTypeConverters.someObjectListToString(value.getTracks());
        if (_tmp_15 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_15);
        }
        final String _tmp_16 = SongSegmentTrackTypeConverters.someObjectListToString(value.getSegmentTracks());
        if (_tmp_16 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_16);
        }
        final int _tmp_17;
        _tmp_17 = value.isSegmentMode() ? 1 : 0;
        stmt.bindLong(26, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isRecordingType() ? 1 : 0;
        stmt.bindLong(27, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(28, _tmp_19);
        stmt.bindLong(29, value.getUploadProgress());
        if (value.getUploadKey() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUploadKey());
        }
        if (value.getParentBundleId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getParentBundleId());
        }
        if (value.getNewSongBundleId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNewSongBundleId());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAssignmentId());
        }
        if (value.getUploadedBundleId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUploadedBundleId());
        }
        final int _tmp_20;
        _tmp_20 = value.isAssignmentSubmission() ? 1 : 0;
        stmt.bindLong(35, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getSaveAsNew() ? 1 : 0;
        stmt.bindLong(36, _tmp_21);
        if (value.getTrackImagePath() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTrackImagePath());
        }
        if (value.getUploadKeyTrackImage() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUploadKeyTrackImage());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNotes());
        }
        // Position 40 feeds the `WHERE` clause. A null id binds NULL, and `id = NULL` is never
        // true in SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getId());
        }
      }
    };
    // Removes every row from the table in one statement; no arguments are bound.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SoundPlaySong";
        return _query;
      }
    };
    // Deletes rows whose `id` matches the bound pattern.
    this.__preparedStmtOfDeleteSong = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `LIKE` treats `%` and `_` in the bound value as wildcards and, in SQLite by default,
        // compares ASCII letters case-insensitively. An id containing those characters can
        // therefore remove more than one row. The doubled space before `?` has no effect on
        // parsing.
        final String _query = "DELETE FROM SoundPlaySong where id LIKE  ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(Song... songs) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the prepared `INSERT OR REPLACE` once per element of
      // `songs`, in array order. A later duplicate id therefore overwrites an earlier one from the
      // same call.
      __insertionAdapterOfSong.insert(songs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Song song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of affected rows, but that count is discarded here, so callers
      // cannot tell a missed update from a successful one.
      __updateAdapterOfSong.handle(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in `finally` after it
    // ends, so it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // `release` must follow `endTransaction` and must run once for each `acquire`. Otherwise the
      // shared statement stays locked to this call and later calls must compile their own copy.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteSong(String songId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSong.acquire();
    // A null `songId` binds NULL, and `id LIKE NULL` evaluates to NULL for every row, so nothing
    // is deleted.
    if (songId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, songId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSong.release(_stmt);
    }
  }

  @Override
  public List<Song> getSongsList() {
    final String _sql = "SELECT * FROM SoundPlaySong";
    // The second argument, 0, is the number of bind arguments this query takes; the statement is
    // pooled and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query through Room; the `null` argument means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and then reused for every
      // row. `getColumnIndexOrThrow` throws if the table lacks any of these columns, so the column
      // list must match the schema.
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAllowRecordings = CursorUtil.getColumnIndexOrThrow(_cursor, "allowRecordings");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAmplitudes = CursorUtil.getColumnIndexOrThrow(_cursor, "amplitudes");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfChords = CursorUtil.getColumnIndexOrThrow(_cursor, "chords");
      final int _cursorIndexOfSterioMix = CursorUtil.getColumnIndexOrThrow(_cursor, "sterioMix");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfCoverArt = CursorUtil.getColumnIndexOrThrow(_cursor, "coverArt");
      final int _cursorIndexOfBgArt = CursorUtil.getColumnIndexOrThrow(_cursor, "bgArt");
      final int _cursorIndexOfShareImage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareImage");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfSongUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isSongUpdated");
      final int _cursorIndexOfTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "tracks");
      final int _cursorIndexOfSegmentTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_tracks");
      final int _cursorIndexOfSegmentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_segment_mode");
      final int _cursorIndexOfRecordingType = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordingType");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadProgress");
      final int _cursorIndexOfUploadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadKey");
      final int _cursorIndexOfParentBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBundleId");
      final int _cursorIndexOfNewSongBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "newSongBundleId");
      final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
      final int _cursorIndexOfUploadedBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBundleId");
      final int _cursorIndexOfAssignmentSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignmentSubmission");
      final int _cursorIndexOfSaveAsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "saveAsNew");
      final int _cursorIndexOfTrackImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackImagePath");
      final int _cursorIndexOfUploadKeyTrackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadKeyTrackImage");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      // The list is presized to the row count, so adding rows never has to grow it.
      final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
      // `moveToNext` starts before the first row, so this loop visits each row once. With zero
      // rows it never runs and an empty list is returned.
      while(_cursor.moveToNext()) {
        final Song _item;
        _item = new Song();
        final boolean _tmpDeleted;
        final int _tmp;
        // Integer flags become booleans by testing for non-zero. For example, a stored 1 or 2
        // gives true and 0 gives false; Android's cursor also returns 0 for NULL, which reads as
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _item.setDeleted(_tmpDeleted);
        final boolean _tmpAllowRecordings;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowRecordings);
        _tmpAllowRecordings = _tmp_1 != 0;
        _item.setAllowRecordings(_tmpAllowRecordings);
        final String _tmpCreatedOn;
        // `getString` returns null for a NULL column, so absent strings come back as null fields
        // on the `Song`.
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModifiedOn(_tmpModifiedOn);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpArtist;
        _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        _item.setArtist(_tmpArtist);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final long _tmpDuration;
        // `duration` is read back as a long, matching the `bindLong` used on write.
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAmplitudes);
        // Stored strings, possibly null, go through the same converter class that wrote them,
        // keeping each list field's encoding symmetric.
        _item.setAmplitudes(IntArrayTypeConverters.stringToSomeObjectList(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLyrics);
        _item.setLyrics(SoundLyricsDataTypeConverters.stringToSomeObjectList(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSections);
        _item.setSections(SectionTypeConverters.stringToSomeObjectList(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfChords);
        _item.setChords(SoundChordsetDataTypeConverters.stringToSomeObjectList(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSterioMix);
        _item.setSterioMix(ArtDataTypeConverters.stringToSomeObjectList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfVideo);
        _item.setVideo(ArtDataTypeConverters.stringToSomeObjectList(_tmp_7));
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfScore);
        _item.setScore(ArtDataTypeConverters.stringToSomeObjectList(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfCoverArt);
        _item.setCoverArt(ArtDataTypeConverters.stringToSomeObjectList(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfBgArt);
        _item.setBgArt(ArtDataTypeConverters.stringToSomeObjectList(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfShareImage);
        _item.setShareImage(ArtDataTypeConverters.stringToSomeObjectList(_tmp_11));
        final String _tmpStoryId;
        _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        _item.setStoryId(_tmpStoryId);
        final boolean _tmpIsNew;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfNew);
        _tmpIsNew = _tmp_12 != 0;
        _item.setNew(_tmpIsNew);
        final boolean _tmpIsDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpIsDownloaded = _tmp_13 != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpIsSongUpdated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfSongUpdated);
        _tmpIsSongUpdated = _tmp_14 != 0;
        _item.setSongUpdated(_tmpIsSongUpdated);
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfTracks);
        _item.setTracks(SongTrackDataTypeConverters.stringToSomeObjectList(_tmp_15));
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfSegmentTracks);
        _item.setSegmentTracks(SongSegmentTrackTypeConverters.stringToSomeObjectList(_tmp_16));
        final boolean _tmpIsSegmentMode;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSegmentMode);
        _tmpIsSegmentMode = _tmp_17 != 0;
        _item.setSegmentMode(_tmpIsSegmentMode);
        final boolean _tmpIsRecordingType;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfRecordingType);
        _tmpIsRecordingType = _tmp_18 != 0;
        _item.setRecordingType(_tmpIsRecordingType);
        final boolean _tmpIsUploaded;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpIsUploaded = _tmp_19 != 0;
        _item.setUploaded(_tmpIsUploaded);
        final int _tmpUploadProgress;
        // The progress is read as an int, so a value written as a larger long would not come back
        // intact.
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final String _tmpUploadKey;
        _tmpUploadKey = _cursor.getString(_cursorIndexOfUploadKey);
        _item.setUploadKey(_tmpUploadKey);
        final String _tmpParentBundleId;
        _tmpParentBundleId = _cursor.getString(_cursorIndexOfParentBundleId);
        _item.setParentBundleId(_tmpParentBundleId);
        final String _tmpNewSongBundleId;
        _tmpNewSongBundleId = _cursor.getString(_cursorIndexOfNewSongBundleId);
        _item.setNewSongBundleId(_tmpNewSongBundleId);
        final String _tmpAssignmentId;
        _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        _item.setAssignmentId(_tmpAssignmentId);
        final String _tmpUploadedBundleId;
        _tmpUploadedBundleId = _cursor.getString(_cursorIndexOfUploadedBundleId);
        _item.setUploadedBundleId(_tmpUploadedBundleId);
        final boolean _tmpIsAssignmentSubmission;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfAssignmentSubmission);
        _tmpIsAssignmentSubmission = _tmp_20 != 0;
        _item.setAssignmentSubmission(_tmpIsAssignmentSubmission);
        final boolean _tmpSaveAsNew;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfSaveAsNew);
        _tmpSaveAsNew = _tmp_21 != 0;
        _item.setSaveAsNew(_tmpSaveAsNew);
        final String _tmpTrackImagePath;
        _tmpTrackImagePath = _cursor.getString(_cursorIndexOfTrackImagePath);
        _item.setTrackImagePath(_tmpTrackImagePath);
        final String _tmpUploadKeyTrackImage;
        _tmpUploadKeyTrackImage = _cursor.getString(_cursorIndexOfUploadKeyTrackImage);
        _item.setUploadKeyTrackImage(_tmpUploadKeyTrackImage);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        _result.add(_item);
      }
      // Each `Song` is created fresh from its row, so changes to returned objects do not reach the
      // database until `update` or `insertAll` is called.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or converter
      // throws part way through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Song getSoundSong(String id) {
    // Uses the same `LIKE` matching as `deleteSong`, with the same wildcard and case behavior. A
    // null `id` matches no row and returns null.
    final String _sql = "SELECT * FROM SoundPlaySong where id LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The only placeholder is at index 1, matching the argument count of 1 passed to `acquire`.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Column lookups and row decoding below repeat `getSongsList`. A change to the `Song` mapping
    // has to be made in both methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAllowRecordings = CursorUtil.getColumnIndexOrThrow(_cursor, "allowRecordings");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAmplitudes = CursorUtil.getColumnIndexOrThrow(_cursor, "amplitudes");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfChords = CursorUtil.getColumnIndexOrThrow(_cursor, "chords");
      final int _cursorIndexOfSterioMix = CursorUtil.getColumnIndexOrThrow(_cursor, "sterioMix");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfCoverArt = CursorUtil.getColumnIndexOrThrow(_cursor, "coverArt");
      final int _cursorIndexOfBgArt = CursorUtil.getColumnIndexOrThrow(_cursor, "bgArt");
      final int _cursorIndexOfShareImage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareImage");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfSongUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isSongUpdated");
      final int _cursorIndexOfTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "tracks");
      final int _cursorIndexOfSegmentTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_tracks");
      final int _cursorIndexOfSegmentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_segment_mode");
      final int _cursorIndexOfRecordingType = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordingType");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadProgress");
      final int _cursorIndexOfUploadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadKey");
      final int _cursorIndexOfParentBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBundleId");
      final int _cursorIndexOfNewSongBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "newSongBundleId");
      final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
      final int _cursorIndexOfUploadedBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBundleId");
      final int _cursorIndexOfAssignmentSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignmentSubmission");
      final int _cursorIndexOfSaveAsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "saveAsNew");
      final int _cursorIndexOfTrackImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackImagePath");
      final int _cursorIndexOfUploadKeyTrackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadKeyTrackImage");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final Song _result;
      // Only the first matching row is decoded. If a wildcard pattern matches several rows, the
      // others are ignored, and without an ordering clause which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new Song();
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _result.setDeleted(_tmpDeleted);
        final boolean _tmpAllowRecordings;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowRecordings);
        _tmpAllowRecordings = _tmp_1 != 0;
        _result.setAllowRecordings(_tmpAllowRecordings);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModifiedOn(_tmpModifiedOn);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpArtist;
        _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        _result.setArtist(_tmpArtist);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAmplitudes);
        _result.setAmplitudes(IntArrayTypeConverters.stringToSomeObjectList(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLyrics);
        _result.setLyrics(SoundLyricsDataTypeConverters.stringToSomeObjectList(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSections);
        _result.setSections(SectionTypeConverters.stringToSomeObjectList(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfChords);
        _result.setChords(SoundChordsetDataTypeConverters.stringToSomeObjectList(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSterioMix);
        _result.setSterioMix(ArtDataTypeConverters.stringToSomeObjectList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfVideo);
        _result.setVideo(ArtDataTypeConverters.stringToSomeObjectList(_tmp_7));
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfScore);
        _result.setScore(ArtDataTypeConverters.stringToSomeObjectList(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfCoverArt);
        _result.setCoverArt(ArtDataTypeConverters.stringToSomeObjectList(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfBgArt);
        _result.setBgArt(ArtDataTypeConverters.stringToSomeObjectList(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfShareImage);
        _result.setShareImage(ArtDataTypeConverters.stringToSomeObjectList(_tmp_11));
        final String _tmpStoryId;
        _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        _result.setStoryId(_tmpStoryId);
        final boolean _tmpIsNew;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfNew);
        _tmpIsNew = _tmp_12 != 0;
        _result.setNew(_tmpIsNew);
        final boolean _tmpIsDownloaded;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpIsDownloaded = _tmp_13 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpIsSongUpdated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfSongUpdated);
        _tmpIsSongUpdated = _tmp_14 != 0;
        _result.setSongUpdated(_tmpIsSongUpdated);
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfTracks);
        _result.setTracks(SongTrackDataTypeConverters.stringToSomeObjectList(_tmp_15));
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfSegmentTracks);
        _result.setSegmentTracks(SongSegmentTrackTypeConverters.stringToSomeObjectList(_tmp_16));
        final boolean _tmpIsSegmentMode;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSegmentMode);
        _tmpIsSegmentMode = _tmp_17 != 0;
        _result.setSegmentMode(_tmpIsSegmentMode);
        final boolean _tmpIsRecordingType;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfRecordingType);
        _tmpIsRecordingType = _tmp_18 != 0;
        _result.setRecordingType(_tmpIsRecordingType);
        final boolean _tmpIsUploaded;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpIsUploaded = _tmp_19 != 0;
        _result.setUploaded(_tmpIsUploaded);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _result.setUploadProgress(_tmpUploadProgress);
        final String _tmpUploadKey;
        _tmpUploadKey = _cursor.getString(_cursorIndexOfUploadKey);
        _result.setUploadKey(_tmpUploadKey);
        final String _tmpParentBundleId;
        _tmpParentBundleId = _cursor.getString(_cursorIndexOfParentBundleId);
        _result.setParentBundleId(_tmpParentBundleId);
        final String _tmpNewSongBundleId;
        _tmpNewSongBundleId = _cursor.getString(_cursorIndexOfNewSongBundleId);
        _result.setNewSongBundleId(_tmpNewSongBundleId);
        final String _tmpAssignmentId;
        _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        _result.setAssignmentId(_tmpAssignmentId);
        final String _tmpUploadedBundleId;
        _tmpUploadedBundleId = _cursor.getString(_cursorIndexOfUploadedBundleId);
        _result.setUploadedBundleId(_tmpUploadedBundleId);
        final boolean _tmpIsAssignmentSubmission;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfAssignmentSubmission);
        _tmpIsAssignmentSubmission = _tmp_20 != 0;
        _result.setAssignmentSubmission(_tmpIsAssignmentSubmission);
        final boolean _tmpSaveAsNew;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfSaveAsNew);
        _tmpSaveAsNew = _tmp_21 != 0;
        _result.setSaveAsNew(_tmpSaveAsNew);
        final String _tmpTrackImagePath;
        _tmpTrackImagePath = _cursor.getString(_cursorIndexOfTrackImagePath);
        _result.setTrackImagePath(_tmpTrackImagePath);
        final String _tmpUploadKeyTrackImage;
        _tmpUploadKeyTrackImage = _cursor.getString(_cursorIndexOfUploadKeyTrackImage);
        _result.setUploadKeyTrackImage(_tmpUploadKeyTrackImage);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
      } else {
        // No matching row yields null rather than an exception, so callers must handle a null
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors `getSongsList`: the cursor is closed and the pooled statement returned
      // whether or not decoding succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
