/*
 * Stores and reads rows of the SoundCoachMarks table, each made of an id string and 26 boolean
 * flags kept as 0/1 integers. The constructor builds four reusable statement holders on the shared
 * RoomDatabase: an insert adapter and an update adapter that bind the entity's fields in the same
 * column order, plus two delete statements. Each write method wraps its statement in a begin,
 * mark-successful, end transaction, so a throw rolls the change back. The two reads run a query,
 * copy each row's columns by name into a new CoachMarks, and always close the cursor and release
 * the query in a finally block.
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

import com.lanlevia.app.model.database.entity.CoachMarks;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachMarksDao_Impl implements CoachMarksDao {
  // The database every method runs against; each method first calls assertNotSuspendingTransaction
  // on it, and each write method opens and ends its own transaction on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll for every entity passed in, so the
  // insert SQL is compiled once rather than per call.
  private final EntityInsertionAdapter<CoachMarks> __insertionAdapterOfCoachMarks;

  // Used only by update; its bind fills the 27 SET values and then the WHERE id, 28 positions in
  // all.
  private final EntityDeletionOrUpdateAdapter<CoachMarks> __updateAdapterOfCoachMarks;

  // A SharedSQLiteStatement hands out one compiled statement through acquire, and each caller must
  // hand it back with release when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The same acquire and release pairing as the statement above, except this one takes one bound
  // argument that deleteSong sets before running it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSong;

  // All four holders are created here, but none compiles its SQL until first used, so building
  // this object does no database work.
  public CoachMarksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the bind positions below must stay in the same order; adding a field to
    // CoachMarks means adding a column name, a placeholder and a bind call at matching positions.
    this.__insertionAdapterOfCoachMarks = new EntityInsertionAdapter<CoachMarks>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a uniqueness conflict remove the existing row and store this one
        // instead of failing, so inserting an entity whose key is already present overwrites it.
        // The 27 placeholders match bind positions 1 through 27.
        return "INSERT OR REPLACE INTO `SoundCoachMarks` (`id`,`isShowCoachMarks`,`isFeed`,`isNotifications`,`isStore`,`isMySoundplay`,`isAssignment`,`isMyProfile`,`isWaveform`,`isTrackMixer`,`isSheetMusic`,`isRecorder`,`isVideo`,`isStory`,`isAllOnOff`,`isAllLoudQuiet`,`isLoopSegment`,`isInstantMixPreMix`,`isReset`,`isMuteUnmute`,`isMyWork`,`isTrackMute`,`isCalibration`,`isKaraokeTrackMixer`,`isKaraokeSheetMusic`,`isKaraokeLyrics`,`isKaraokeStartRecording`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills position 1 with the id and positions 2 to 27 with the flags, in the exact order of
      // the column list in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, CoachMarks value) {
        // A null id is bound as SQL NULL through bindNull rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // Each boolean is written as the integer 1 or 0; for example isShowCoachMarks true binds 1
        // at position 2, and the read methods turn it back into true by testing for nonzero.
        _tmp = value.isShowCoachMarks() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFeed() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isNotifications() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isStore() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMySoundplay() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAssignment() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isMyProfile() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isWaveform() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isTrackMixer() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isSheetMusic() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isRecorder() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isVideo() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isStory() ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isAllOnOff() ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAllLoudQuiet() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isLoopSegment() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isInstantMixPreMix() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isReset() ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isMuteUnmute() ? 1 : 0;
        stmt.bindLong(20, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isMyWork() ? 1 : 0;
        stmt.bindLong(21, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isTrackMute() ? 1 : 0;
        stmt.bindLong(22, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.isCalibration() ? 1 : 0;
        stmt.bindLong(23, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.isKaraokeTrackMixer() ? 1 : 0;
        stmt.bindLong(24, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.isKaraokeSheetMusic() ? 1 : 0;
        stmt.bindLong(25, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.isKaraokeLyrics() ? 1 : 0;
        stmt.bindLong(26, _tmp_24);
        final int _tmp_25;
        _tmp_25 = value.isKaraokeStartRecording() ? 1 : 0;
        stmt.bindLong(27, _tmp_25);
      }
    };
    // The update adapter finds the target row by the entity's own id, so the id must already match
    // a stored row for anything to change.
    this.__updateAdapterOfCoachMarks = new EntityDeletionOrUpdateAdapter<CoachMarks>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE with the same value, so the row keeps its key;
        // OR REPLACE resolves any uniqueness conflict caused by the new values by removing the
        // conflicting row.
        return "UPDATE OR REPLACE `SoundCoachMarks` SET `id` = ?,`isShowCoachMarks` = ?,`isFeed` = ?,`isNotifications` = ?,`isStore` = ?,`isMySoundplay` = ?,`isAssignment` = ?,`isMyProfile` = ?,`isWaveform` = ?,`isTrackMixer` = ?,`isSheetMusic` = ?,`isRecorder` = ?,`isVideo` = ?,`isStory` = ?,`isAllOnOff` = ?,`isAllLoudQuiet` = ?,`isLoopSegment` = ?,`isInstantMixPreMix` = ?,`isReset` = ?,`isMuteUnmute` = ?,`isMyWork` = ?,`isTrackMute` = ?,`isCalibration` = ?,`isKaraokeTrackMixer` = ?,`isKaraokeSheetMusic` = ?,`isKaraokeLyrics` = ?,`isKaraokeStartRecording` = ? WHERE `id` = ?";
      }

      // Positions 1 to 27 repeat the insert binding exactly; only the extra WHERE position at the
      // end differs.
      @Override
      public void bind(SupportSQLiteStatement stmt, CoachMarks value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        _tmp = value.isShowCoachMarks() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFeed() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isNotifications() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isStore() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMySoundplay() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAssignment() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isMyProfile() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isWaveform() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isTrackMixer() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isSheetMusic() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isRecorder() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isVideo() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isStory() ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isAllOnOff() ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAllLoudQuiet() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isLoopSegment() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isInstantMixPreMix() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isReset() ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isMuteUnmute() ? 1 : 0;
        stmt.bindLong(20, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isMyWork() ? 1 : 0;
        stmt.bindLong(21, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isTrackMute() ? 1 : 0;
        stmt.bindLong(22, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.isCalibration() ? 1 : 0;
        stmt.bindLong(23, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.isKaraokeTrackMixer() ? 1 : 0;
        stmt.bindLong(24, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.isKaraokeSheetMusic() ? 1 : 0;
        stmt.bindLong(25, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.isKaraokeLyrics() ? 1 : 0;
        stmt.bindLong(26, _tmp_24);
        final int _tmp_25;
        _tmp_25 = value.isKaraokeStartRecording() ? 1 : 0;
        stmt.bindLong(27, _tmp_25);
        // Position 28 is the WHERE id. With a null id the clause becomes id = NULL, which matches
        // no row in SQL, so such an update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getId());
        }
      }
    };
    // The statement takes no arguments, so deleteAll runs it without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in the table.
        final String _query = "DELETE FROM SoundCoachMarks";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSong = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value is used as a LIKE pattern, so percent and underscore in it act as
        // wildcards and SQLite's default LIKE ignores ASCII case; for example an argument of "ab%"
        // deletes rows with ids "ab1" and "AB2" alike, and more than one row can go.
        final String _query = "DELETE FROM SoundCoachMarks where id LIKE  ?";
        return _query;
      }
    };
  }

  // All the entities are written in one transaction: if any of them fails, the earlier ones are
  // rolled back too. An empty argument list commits a transaction that writes nothing.
  @Override
  public void insertAll(CoachMarks... coachMarks) {
    // Room's check that this blocking call is not being made inside a suspending transaction; it
    // runs before any statement work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoachMarks.insert(coachMarks);
      // Only reached when every insert succeeded; without this call endTransaction rolls back
      // instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed before the
      // exception, if any, leaves the method.
      __db.endTransaction();
    }
  }

  // handle binds the entity and runs the UPDATE. When no row has that id, nothing changes and no
  // row is inserted.
  @Override
  public void update(CoachMarks coachMarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCoachMarks.handle(coachMarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table inside a transaction. The statement is acquired before the transaction starts
  // and released in the outer finally, so it goes back to its holder even when beginning the
  // transaction or the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of rows removed, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement so later calls can reuse it; skipping this would leave the
      // holder believing it is still in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every row whose id matches the argument as a LIKE pattern, inside one transaction. The
  // argument is bound before the try, and the release in the outer finally returns the statement
  // afterwards.
  @Override
  public void deleteSong(String songId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSong.acquire();
    // A null argument binds SQL NULL; id LIKE NULL is never true, so the delete removes no rows.
    if (songId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, songId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSong.release(_stmt);
    }
  }

  // Reads the whole table into a new list, one CoachMarks per row. An empty table gives an empty
  // list, never null, and the rows come in whatever order SQLite returns them because the query
  // has no ORDER BY.
  @Override
  public List<CoachMarks> getCoachMarksList() {
    final String _sql = "SELECT * FROM SoundCoachMarks";
    // Takes a query object with zero arguments from Room's pool; the release in the finally block
    // puts it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the result into a separate cursor, and null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the loop reads by index.
      // A missing column throws here, before any row is read, and the cursor is still closed by
      // the finally block.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowCoachMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCoachMarks");
      final int _cursorIndexOfFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeed");
      final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotifications");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "isStore");
      final int _cursorIndexOfMySoundplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isMySoundplay");
      final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
      final int _cursorIndexOfMyProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyProfile");
      final int _cursorIndexOfWaveform = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaveform");
      final int _cursorIndexOfTrackMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrackMixer");
      final int _cursorIndexOfSheetMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "isSheetMusic");
      final int _cursorIndexOfRecorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecorder");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfAllOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllOnOff");
      final int _cursorIndexOfAllLoudQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllLoudQuiet");
      final int _cursorIndexOfLoopSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoopSegment");
      final int _cursorIndexOfInstantMixPreMix = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstantMixPreMix");
      final int _cursorIndexOfReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isReset");
      final int _cursorIndexOfMuteUnmute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuteUnmute");
      final int _cursorIndexOfMyWork = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyWork");
      final int _cursorIndexOfTrackMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrackMute");
      final int _cursorIndexOfCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsKaraokeTrackMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "isKaraokeTrackMixer");
      final int _cursorIndexOfIsKaraokeSheetMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "isKaraokeSheetMusic");
      final int _cursorIndexOfIsKaraokeLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "isKaraokeLyrics");
      final int _cursorIndexOfIsKaraokeStartRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isKaraokeStartRecording");
      // The list is sized to the cursor's row count up front so it never grows while rows are
      // added.
      final List<CoachMarks> _result = new ArrayList<CoachMarks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoachMarks _item;
        _item = new CoachMarks();
        final String _tmpId;
        // getString returns null for a NULL id, and that null is stored unchanged on the entity.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsShowCoachMarks;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowCoachMarks);
        // Any nonzero value reads as true, so a stored 2 also becomes true; bind only ever writes
        // 0 or 1.
        _tmpIsShowCoachMarks = _tmp != 0;
        _item.setShowCoachMarks(_tmpIsShowCoachMarks);
        final boolean _tmpFeed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFeed);
        _tmpFeed = _tmp_1 != 0;
        _item.setFeed(_tmpFeed);
        final boolean _tmpNotifications;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotifications);
        _tmpNotifications = _tmp_2 != 0;
        _item.setNotifications(_tmpNotifications);
        final boolean _tmpStore;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStore);
        _tmpStore = _tmp_3 != 0;
        _item.setStore(_tmpStore);
        final boolean _tmpMySoundplay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMySoundplay);
        _tmpMySoundplay = _tmp_4 != 0;
        _item.setMySoundplay(_tmpMySoundplay);
        final boolean _tmpAssignment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAssignment);
        _tmpAssignment = _tmp_5 != 0;
        _item.setAssignment(_tmpAssignment);
        final boolean _tmpMyProfile;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMyProfile);
        _tmpMyProfile = _tmp_6 != 0;
        _item.setMyProfile(_tmpMyProfile);
        final boolean _tmpWaveform;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWaveform);
        _tmpWaveform = _tmp_7 != 0;
        _item.setWaveform(_tmpWaveform);
        final boolean _tmpTrackMixer;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfTrackMixer);
        _tmpTrackMixer = _tmp_8 != 0;
        _item.setTrackMixer(_tmpTrackMixer);
        final boolean _tmpSheetMusic;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSheetMusic);
        _tmpSheetMusic = _tmp_9 != 0;
        _item.setSheetMusic(_tmpSheetMusic);
        final boolean _tmpRecorder;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRecorder);
        _tmpRecorder = _tmp_10 != 0;
        _item.setRecorder(_tmpRecorder);
        final boolean _tmpVideo;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfVideo);
        _tmpVideo = _tmp_11 != 0;
        _item.setVideo(_tmpVideo);
        final boolean _tmpStory;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfStory);
        _tmpStory = _tmp_12 != 0;
        _item.setStory(_tmpStory);
        final boolean _tmpAllOnOff;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllOnOff);
        _tmpAllOnOff = _tmp_13 != 0;
        _item.setAllOnOff(_tmpAllOnOff);
        final boolean _tmpAllLoudQuiet;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAllLoudQuiet);
        _tmpAllLoudQuiet = _tmp_14 != 0;
        _item.setAllLoudQuiet(_tmpAllLoudQuiet);
        final boolean _tmpLoopSegment;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfLoopSegment);
        _tmpLoopSegment = _tmp_15 != 0;
        _item.setLoopSegment(_tmpLoopSegment);
        final boolean _tmpInstantMixPreMix;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfInstantMixPreMix);
        _tmpInstantMixPreMix = _tmp_16 != 0;
        _item.setInstantMixPreMix(_tmpInstantMixPreMix);
        final boolean _tmpReset;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfReset);
        _tmpReset = _tmp_17 != 0;
        _item.setReset(_tmpReset);
        final boolean _tmpMuteUnmute;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfMuteUnmute);
        _tmpMuteUnmute = _tmp_18 != 0;
        _item.setMuteUnmute(_tmpMuteUnmute);
        final boolean _tmpMyWork;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfMyWork);
        _tmpMyWork = _tmp_19 != 0;
        _item.setMyWork(_tmpMyWork);
        final boolean _tmpTrackMute;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfTrackMute);
        _tmpTrackMute = _tmp_20 != 0;
        _item.setTrackMute(_tmpTrackMute);
        final boolean _tmpCalibration;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfCalibration);
        _tmpCalibration = _tmp_21 != 0;
        _item.setCalibration(_tmpCalibration);
        final boolean _tmpKaraokeTrackMixer;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsKaraokeTrackMixer);
        _tmpKaraokeTrackMixer = _tmp_22 != 0;
        _item.setKaraokeTrackMixer(_tmpKaraokeTrackMixer);
        final boolean _tmpKaraokeSheetMusic;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfIsKaraokeSheetMusic);
        _tmpKaraokeSheetMusic = _tmp_23 != 0;
        _item.setKaraokeSheetMusic(_tmpKaraokeSheetMusic);
        final boolean _tmpKaraokeLyrics;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfIsKaraokeLyrics);
        _tmpKaraokeLyrics = _tmp_24 != 0;
        _item.setKaraokeLyrics(_tmpKaraokeLyrics);
        final boolean _tmpKaraokeStartRecording;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfIsKaraokeStartRecording);
        _tmpKaraokeStartRecording = _tmp_25 != 0;
        _item.setKaraokeStartRecording(_tmpKaraokeStartRecording);
        // Each row's entity is added only after all 27 columns have been copied into it.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, and both happen even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one entity by a LIKE match on id and returns it, or null when no row matches. When
  // several rows match, only the first one the cursor yields is mapped and the rest are ignored;
  // for example an argument "a_" matching ids "a1" and "a2" returns just one of them.
  @Override
  public CoachMarks getCoachMarks(String songId) {
    final String _sql = "SELECT * FROM SoundCoachMarks where id LIKE  ?";
    // The second argument is the number of placeholders in the SQL, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds SQL NULL, so no row matches and the method returns null.
    if (songId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, songId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowCoachMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCoachMarks");
      final int _cursorIndexOfFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeed");
      final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotifications");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "isStore");
      final int _cursorIndexOfMySoundplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isMySoundplay");
      final int _cursorIndexOfAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
      final int _cursorIndexOfMyProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyProfile");
      final int _cursorIndexOfWaveform = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaveform");
      final int _cursorIndexOfTrackMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrackMixer");
      final int _cursorIndexOfSheetMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "isSheetMusic");
      final int _cursorIndexOfRecorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecorder");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isStory");
      final int _cursorIndexOfAllOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllOnOff");
      final int _cursorIndexOfAllLoudQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllLoudQuiet");
      final int _cursorIndexOfLoopSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoopSegment");
      final int _cursorIndexOfInstantMixPreMix = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstantMixPreMix");
      final int _cursorIndexOfReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isReset");
      final int _cursorIndexOfMuteUnmute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuteUnmute");
      final int _cursorIndexOfMyWork = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyWork");
      final int _cursorIndexOfTrackMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrackMute");
      final int _cursorIndexOfCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsKaraokeTrackMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "isKaraokeTrackMixer");
      final int _cursorIndexOfIsKaraokeSheetMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "isKaraokeSheetMusic");
      final int _cursorIndexOfIsKaraokeLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "isKaraokeLyrics");
      final int _cursorIndexOfIsKaraokeStartRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isKaraokeStartRecording");
      final CoachMarks _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new CoachMarks();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsShowCoachMarks;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowCoachMarks);
        _tmpIsShowCoachMarks = _tmp != 0;
        _result.setShowCoachMarks(_tmpIsShowCoachMarks);
        final boolean _tmpFeed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFeed);
        _tmpFeed = _tmp_1 != 0;
        _result.setFeed(_tmpFeed);
        final boolean _tmpNotifications;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotifications);
        _tmpNotifications = _tmp_2 != 0;
        _result.setNotifications(_tmpNotifications);
        final boolean _tmpStore;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStore);
        _tmpStore = _tmp_3 != 0;
        _result.setStore(_tmpStore);
        final boolean _tmpMySoundplay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMySoundplay);
        _tmpMySoundplay = _tmp_4 != 0;
        _result.setMySoundplay(_tmpMySoundplay);
        final boolean _tmpAssignment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAssignment);
        _tmpAssignment = _tmp_5 != 0;
        _result.setAssignment(_tmpAssignment);
        final boolean _tmpMyProfile;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMyProfile);
        _tmpMyProfile = _tmp_6 != 0;
        _result.setMyProfile(_tmpMyProfile);
        final boolean _tmpWaveform;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWaveform);
        _tmpWaveform = _tmp_7 != 0;
        _result.setWaveform(_tmpWaveform);
        final boolean _tmpTrackMixer;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfTrackMixer);
        _tmpTrackMixer = _tmp_8 != 0;
        _result.setTrackMixer(_tmpTrackMixer);
        final boolean _tmpSheetMusic;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSheetMusic);
        _tmpSheetMusic = _tmp_9 != 0;
        _result.setSheetMusic(_tmpSheetMusic);
        final boolean _tmpRecorder;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRecorder);
        _tmpRecorder = _tmp_10 != 0;
        _result.setRecorder(_tmpRecorder);
        final boolean _tmpVideo;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfVideo);
        _tmpVideo = _tmp_11 != 0;
        _result.setVideo(_tmpVideo);
        final boolean _tmpStory;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfStory);
        _tmpStory = _tmp_12 != 0;
        _result.setStory(_tmpStory);
        final boolean _tmpAllOnOff;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllOnOff);
        _tmpAllOnOff = _tmp_13 != 0;
        _result.setAllOnOff(_tmpAllOnOff);
        final boolean _tmpAllLoudQuiet;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAllLoudQuiet);
        _tmpAllLoudQuiet = _tmp_14 != 0;
        _result.setAllLoudQuiet(_tmpAllLoudQuiet);
        final boolean _tmpLoopSegment;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfLoopSegment);
        _tmpLoopSegment = _tmp_15 != 0;
        _result.setLoopSegment(_tmpLoopSegment);
        final boolean _tmpInstantMixPreMix;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfInstantMixPreMix);
        _tmpInstantMixPreMix = _tmp_16 != 0;
        _result.setInstantMixPreMix(_tmpInstantMixPreMix);
        final boolean _tmpReset;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfReset);
        _tmpReset = _tmp_17 != 0;
        _result.setReset(_tmpReset);
        final boolean _tmpMuteUnmute;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfMuteUnmute);
        _tmpMuteUnmute = _tmp_18 != 0;
        _result.setMuteUnmute(_tmpMuteUnmute);
        final boolean _tmpMyWork;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfMyWork);
        _tmpMyWork = _tmp_19 != 0;
        _result.setMyWork(_tmpMyWork);
        final boolean _tmpTrackMute;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfTrackMute);
        _tmpTrackMute = _tmp_20 != 0;
        _result.setTrackMute(_tmpTrackMute);
        final boolean _tmpCalibration;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfCalibration);
        _tmpCalibration = _tmp_21 != 0;
        _result.setCalibration(_tmpCalibration);
        final boolean _tmpKaraokeTrackMixer;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsKaraokeTrackMixer);
        _tmpKaraokeTrackMixer = _tmp_22 != 0;
        _result.setKaraokeTrackMixer(_tmpKaraokeTrackMixer);
        final boolean _tmpKaraokeSheetMusic;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfIsKaraokeSheetMusic);
        _tmpKaraokeSheetMusic = _tmp_23 != 0;
        _result.setKaraokeSheetMusic(_tmpKaraokeSheetMusic);
        final boolean _tmpKaraokeLyrics;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfIsKaraokeLyrics);
        _tmpKaraokeLyrics = _tmp_24 != 0;
        _result.setKaraokeLyrics(_tmpKaraokeLyrics);
        final boolean _tmpKaraokeStartRecording;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfIsKaraokeStartRecording);
        _tmpKaraokeStartRecording = _tmp_25 != 0;
        _result.setKaraokeStartRecording(_tmpKaraokeStartRecording);
      } else {
        // Null is the only signal of no match, so callers must check for it before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // The same close-then-release order as the list query, so both resources are freed whether
      // or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }
}
