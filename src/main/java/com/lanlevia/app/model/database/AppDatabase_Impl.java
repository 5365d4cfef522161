/*
 * Provides the Room database for six tables and the six DAO objects that work on it. Room calls
 * createOpenHelper to wrap the configured SQLite factory. The delegate built there can create or
 * drop the six tables and check each table's on-disk columns against the expected ones. When the
 * database opens, the delegate records the connection and starts the invalidation tracker before
 * any user callback runs. createInvalidationTracker lists the same six table names so observers
 * hear about writes, and clearAllTables empties all six in one transaction. Each DAO accessor
 * builds its object lazily, at most once per database instance, and passes this database to it.
 */
package com.lanlevia.app.model.database;

import android.content.Context;

import com.lanlevia.app.model.database.dao.CoachMarksDao;
import com.lanlevia.app.model.database.dao.CoachMarksDao_Impl;
import com.lanlevia.app.model.database.dao.MediaAssetDao;
import com.lanlevia.app.model.database.dao.MediaAssetDao_Impl;
import com.lanlevia.app.model.database.dao.ScreenRecordingDao;
import com.lanlevia.app.model.database.dao.ScreenRecordingDao_Impl;
import com.lanlevia.app.model.database.dao.SongDao;
import com.lanlevia.app.model.database.dao.SongDao_Impl;
import com.lanlevia.app.model.database.dao.TrackAmplitudesDao;
import com.lanlevia.app.model.database.dao.TrackAmplitudesDao_Impl;
import com.lanlevia.app.model.database.dao.UserDao;
import com.lanlevia.app.model.database.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Every table name appears in four places: createAllTables, dropAllTables, onValidateSchema and
 * the tracker list. clearAllTables names the same six tables in its DELETE statements. A new or
 * renamed table has to be changed in all of them, or validation, change notification and clearing
 * will disagree about the schema.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so the unlocked null check in its accessor sees only a fully
   * constructed DAO. The fields start as null and are set once under the instance lock.
   */
  private volatile SongDao _songDao;

  private volatile UserDao _userDao;

  private volatile MediaAssetDao _mediaAssetDao;

  private volatile TrackAmplitudesDao _trackAmplitudesDao;

  private volatile CoachMarksDao _coachMarksDao;

  private volatile ScreenRecordingDao _screenRecordingDao;

  /**
   * Room calls this while building the database. It returns the helper through which every
   * connection is later opened. The RoomOpenHelper made here stands between SQLite's create and
   * upgrade events and the delegate's schema steps.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version argument is 1, and it must match the schema version Room was built
    // with. The two strings passed after the delegate are the identity hash and the legacy hash,
    // which RoomOpenHelper compares with the value stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Booleans and flags are stored as INTEGER NOT NULL, while nullable fields are TEXT
        // without NOT NULL. Each table is keyed by a TEXT id, so inserting a row with the same id
        // conflicts with the existing row and does not add a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SoundPlaySong` (`deleted` INTEGER NOT NULL, `allowRecordings` INTEGER NOT NULL, `createdOn` TEXT, `modifiedOn` TEXT, `id` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `description` TEXT, `duration` INTEGER NOT NULL, `amplitudes` TEXT, `lyrics` TEXT, `sections` TEXT, `chords` TEXT, `sterioMix` TEXT, `video` TEXT, `score` TEXT, `coverArt` TEXT, `bgArt` TEXT, `shareImage` TEXT, `storyId` TEXT, `isNew` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `isSongUpdated` INTEGER NOT NULL, `tracks` TEXT, `segment_tracks` TEXT, `is_segment_mode` INTEGER NOT NULL, `isRecordingType` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `uploadProgress` INTEGER NOT NULL, `uploadKey` TEXT, `parentBundleId` TEXT, `newSongBundleId` TEXT, `assignmentId` TEXT, `uploadedBundleId` TEXT, `isAssignmentSubmission` INTEGER NOT NULL, `saveAsNew` INTEGER NOT NULL, `trackImagePath` TEXT, `uploadKeyTrackImage` TEXT, `notes` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SoundPlayUser` (`id` TEXT NOT NULL, `username` TEXT, `email` TEXT, `lastLogin` TEXT, `authClientIds` TEXT, `defaultTenantId` TEXT, `permissions` TEXT, `role` TEXT, `authClientId` TEXT, `tenantId` TEXT, `userTenantId` TEXT, `userStatus` INTEGER NOT NULL, `countryCode` TEXT, `authProvider` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaAsset` (`id` TEXT NOT NULL, `localPath` TEXT, `tracks` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackAmplitudes` (`id` TEXT NOT NULL, `tracks` TEXT NOT NULL, `amplitudes` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SoundCoachMarks` (`id` TEXT NOT NULL, `isShowCoachMarks` INTEGER NOT NULL, `isFeed` INTEGER NOT NULL, `isNotifications` INTEGER NOT NULL, `isStore` INTEGER NOT NULL, `isMySoundplay` INTEGER NOT NULL, `isAssignment` INTEGER NOT NULL, `isMyProfile` INTEGER NOT NULL, `isWaveform` INTEGER NOT NULL, `isTrackMixer` INTEGER NOT NULL, `isSheetMusic` INTEGER NOT NULL, `isRecorder` INTEGER NOT NULL, `isVideo` INTEGER NOT NULL, `isStory` INTEGER NOT NULL, `isAllOnOff` INTEGER NOT NULL, `isAllLoudQuiet` INTEGER NOT NULL, `isLoopSegment` INTEGER NOT NULL, `isInstantMixPreMix` INTEGER NOT NULL, `isReset` INTEGER NOT NULL, `isMuteUnmute` INTEGER NOT NULL, `isMyWork` INTEGER NOT NULL, `isTrackMute` INTEGER NOT NULL, `isCalibration` INTEGER NOT NULL, `isKaraokeTrackMixer` INTEGER NOT NULL, `isKaraokeSheetMusic` INTEGER NOT NULL, `isKaraokeLyrics` INTEGER NOT NULL, `isKaraokeStartRecording` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScreenRecording` (`id` TEXT NOT NULL, `urlPath` TEXT, `duration` REAL NOT NULL, `isScreenRecordingType` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `uploadProgress` REAL NOT NULL, `uploadKey` TEXT, `parentBundleId` TEXT, `title` TEXT, `bundleId` TEXT, `notes` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash of the schema that created the file. When the
        // database is opened later, RoomOpenHelper reads this row to detect a schema change that
        // had no migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed as the first hash to RoomOpenHelper
        // below. Changing one without the other makes the next open fail the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '152c965396f92a989be71cc309985ca1')");
      }

      // RoomOpenHelper calls this when it falls back to a destructive rebuild. Afterwards it calls
      // createAllTables, so the drop list must cover every table that createAllTables makes.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SoundPlaySong`");
        _db.execSQL("DROP TABLE IF EXISTS `SoundPlayUser`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaAsset`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackAmplitudes`");
        _db.execSQL("DROP TABLE IF EXISTS `SoundCoachMarks`");
        _db.execSQL("DROP TABLE IF EXISTS `ScreenRecording`");
        // The loop only checks that each registered callback entry is non-null. A null entry
        // throws NullPointerException here, while a non-empty list of valid callbacks passes
        // through unchanged.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs after createAllTables on a fresh file. Like the loop in dropAllTables, it only
      // null-checks the registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs each time a connection is opened, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before user callbacks run.
        // Both of those may then use the database through this instance.
        AppDatabase_Impl.this.mDatabase = _db;
        // Sets up the tracking of table changes on this connection. Observers registered through
        // createInvalidationTracker's table names depend on this step, so it must come before
        // callbacks that might register them.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Drops Room's full-text-search sync triggers before migration steps change tables. This
      // keeps those triggers from acting on tables that a migration is rebuilding.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be rebuilt after a migration, because no views or FTS tables are declared
      // in this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Validates the tables one at a time in a fixed order. For each table it builds the expected
      // TableInfo from column definitions and reads the actual shape with TableInfo.read. At the
      // first table that differs, it returns a failed result naming that table and printing both
      // shapes. RoomOpenHelper turns a failed result into an exception, so opening stops there.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 39 equals the number of columns put into the map below. That
        // count matches the CREATE TABLE statement for SoundPlaySong.
        final HashMap<String, TableInfo.Column> _columnsSoundPlaySong = new HashMap<String, TableInfo.Column>(39);
        // The Column arguments are the name, the SQLite type affinity, whether the column is NOT
        // NULL, its position in the primary key (0 when it is not part of the key), and its
        // default value. These must match the CREATE statement exactly, or equals fails. For
        // example, a column declared TEXT NOT NULL here but created as plain TEXT on disk makes
        // validation fail.
        _columnsSoundPlaySong.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("allowRecordings", new TableInfo.Column("allowRecordings", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, 1));
        // A primary-key position of 1 marks id as the first and only key column. This matches
        // PRIMARY KEY(`id`) in createAllTables.
        _columnsSoundPlaySong.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSoundPlaySong.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("amplitudes", new TableInfo.Column("amplitudes", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("chords", new TableInfo.Column("chords", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("sterioMix", new TableInfo.Column("sterioMix", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("coverArt", new TableInfo.Column("coverArt", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("bgArt", new TableInfo.Column("bgArt", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("shareImage", new TableInfo.Column("shareImage", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("storyId", new TableInfo.Column("storyId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("isSongUpdated", new TableInfo.Column("isSongUpdated", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("tracks", new TableInfo.Column("tracks", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("segment_tracks", new TableInfo.Column("segment_tracks", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("is_segment_mode", new TableInfo.Column("is_segment_mode", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("isRecordingType", new TableInfo.Column("isRecordingType", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("uploadProgress", new TableInfo.Column("uploadProgress", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("uploadKey", new TableInfo.Column("uploadKey", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("parentBundleId", new TableInfo.Column("parentBundleId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("newSongBundleId", new TableInfo.Column("newSongBundleId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("assignmentId", new TableInfo.Column("assignmentId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("uploadedBundleId", new TableInfo.Column("uploadedBundleId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("isAssignmentSubmission", new TableInfo.Column("isAssignmentSubmission", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("saveAsNew", new TableInfo.Column("saveAsNew", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("trackImagePath", new TableInfo.Column("trackImagePath", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("uploadKeyTrackImage", new TableInfo.Column("uploadKeyTrackImage", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so both sets are empty with capacity 0.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundPlaySong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundPlaySong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundPlaySong = new TableInfo("SoundPlaySong", _columnsSoundPlaySong, _foreignKeysSoundPlaySong, _indicesSoundPlaySong);
        // TableInfo.read inspects the live file for the named table. The resulting object is
        // compared as a whole against the expected definition.
        final TableInfo _existingSoundPlaySong = TableInfo.read(_db, "SoundPlaySong");
        // Comparison covers the table name, the columns, the foreign keys and the indices. The
        // message names the table, then the entity class, then the expected and found shapes to
        // help trace a migration mismatch.
        if (!_infoSoundPlaySong.equals(_existingSoundPlaySong)) {
          return new RoomOpenHelper.ValidationResult(false, "SoundPlaySong(com.lanlevia.app.model.database.entity.Song).\n"
                  + " Expected:\n" + _infoSoundPlaySong + "\n"
                  + " Found:\n" + _existingSoundPlaySong);
        }
        // SoundPlayUser has 14 columns. Only id and userStatus are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSoundPlayUser = new HashMap<String, TableInfo.Column>(14);
        _columnsSoundPlayUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSoundPlayUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("authClientIds", new TableInfo.Column("authClientIds", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("defaultTenantId", new TableInfo.Column("defaultTenantId", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("authClientId", new TableInfo.Column("authClientId", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("userTenantId", new TableInfo.Column("userTenantId", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("userStatus", new TableInfo.Column("userStatus", "INTEGER", true, 0, null, 1));
        _columnsSoundPlayUser.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("authProvider", new TableInfo.Column("authProvider", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundPlayUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundPlayUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundPlayUser = new TableInfo("SoundPlayUser", _columnsSoundPlayUser, _foreignKeysSoundPlayUser, _indicesSoundPlayUser);
        final TableInfo _existingSoundPlayUser = TableInfo.read(_db, "SoundPlayUser");
        if (!_infoSoundPlayUser.equals(_existingSoundPlayUser)) {
          return new RoomOpenHelper.ValidationResult(false, "SoundPlayUser(com.lanlevia.app.model.database.entity.User).\n"
                  + " Expected:\n" + _infoSoundPlayUser + "\n"
                  + " Found:\n" + _existingSoundPlayUser);
        }
        // In MediaAsset, tracks is NOT NULL, unlike the nullable tracks column in SoundPlaySong. A
        // migration that creates it as nullable would fail here.
        final HashMap<String, TableInfo.Column> _columnsMediaAsset = new HashMap<String, TableInfo.Column>(3);
        _columnsMediaAsset.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMediaAsset.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        _columnsMediaAsset.put("tracks", new TableInfo.Column("tracks", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaAsset = new TableInfo("MediaAsset", _columnsMediaAsset, _foreignKeysMediaAsset, _indicesMediaAsset);
        final TableInfo _existingMediaAsset = TableInfo.read(_db, "MediaAsset");
        if (!_infoMediaAsset.equals(_existingMediaAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaAsset(com.lanlevia.app.model.database.entity.MediaAsset).\n"
                  + " Expected:\n" + _infoMediaAsset + "\n"
                  + " Found:\n" + _existingMediaAsset);
        }
        // TrackAmplitudes also requires tracks, while amplitudes may be null.
        final HashMap<String, TableInfo.Column> _columnsTrackAmplitudes = new HashMap<String, TableInfo.Column>(3);
        _columnsTrackAmplitudes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTrackAmplitudes.put("tracks", new TableInfo.Column("tracks", "TEXT", true, 0, null, 1));
        _columnsTrackAmplitudes.put("amplitudes", new TableInfo.Column("amplitudes", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackAmplitudes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackAmplitudes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackAmplitudes = new TableInfo("TrackAmplitudes", _columnsTrackAmplitudes, _foreignKeysTrackAmplitudes, _indicesTrackAmplitudes);
        final TableInfo _existingTrackAmplitudes = TableInfo.read(_db, "TrackAmplitudes");
        if (!_infoTrackAmplitudes.equals(_existingTrackAmplitudes)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackAmplitudes(com.lanlevia.app.model.database.entity.TrackAmplitudes).\n"
                  + " Expected:\n" + _infoTrackAmplitudes + "\n"
                  + " Found:\n" + _existingTrackAmplitudes);
        }
        // SoundCoachMarks has 27 columns. Apart from the id key, all of them are NOT NULL INTEGER
        // flags, so every row must give a value for each flag.
        final HashMap<String, TableInfo.Column> _columnsSoundCoachMarks = new HashMap<String, TableInfo.Column>(27);
        _columnsSoundCoachMarks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSoundCoachMarks.put("isShowCoachMarks", new TableInfo.Column("isShowCoachMarks", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isFeed", new TableInfo.Column("isFeed", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isNotifications", new TableInfo.Column("isNotifications", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isStore", new TableInfo.Column("isStore", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isMySoundplay", new TableInfo.Column("isMySoundplay", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isAssignment", new TableInfo.Column("isAssignment", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isMyProfile", new TableInfo.Column("isMyProfile", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isWaveform", new TableInfo.Column("isWaveform", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isTrackMixer", new TableInfo.Column("isTrackMixer", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isSheetMusic", new TableInfo.Column("isSheetMusic", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isRecorder", new TableInfo.Column("isRecorder", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isStory", new TableInfo.Column("isStory", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isAllOnOff", new TableInfo.Column("isAllOnOff", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isAllLoudQuiet", new TableInfo.Column("isAllLoudQuiet", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isLoopSegment", new TableInfo.Column("isLoopSegment", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isInstantMixPreMix", new TableInfo.Column("isInstantMixPreMix", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isReset", new TableInfo.Column("isReset", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isMuteUnmute", new TableInfo.Column("isMuteUnmute", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isMyWork", new TableInfo.Column("isMyWork", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isTrackMute", new TableInfo.Column("isTrackMute", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isCalibration", new TableInfo.Column("isCalibration", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isKaraokeTrackMixer", new TableInfo.Column("isKaraokeTrackMixer", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isKaraokeSheetMusic", new TableInfo.Column("isKaraokeSheetMusic", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isKaraokeLyrics", new TableInfo.Column("isKaraokeLyrics", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isKaraokeStartRecording", new TableInfo.Column("isKaraokeStartRecording", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundCoachMarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundCoachMarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundCoachMarks = new TableInfo("SoundCoachMarks", _columnsSoundCoachMarks, _foreignKeysSoundCoachMarks, _indicesSoundCoachMarks);
        final TableInfo _existingSoundCoachMarks = TableInfo.read(_db, "SoundCoachMarks");
        if (!_infoSoundCoachMarks.equals(_existingSoundCoachMarks)) {
          return new RoomOpenHelper.ValidationResult(false, "SoundCoachMarks(com.lanlevia.app.model.database.entity.CoachMarks).\n"
                  + " Expected:\n" + _infoSoundCoachMarks + "\n"
                  + " Found:\n" + _existingSoundCoachMarks);
        }
        // In ScreenRecording, duration and uploadProgress have REAL affinity. In SoundPlaySong,
        // the columns with the same names are INTEGER, so the two tables do not share a type for
        // them.
        final HashMap<String, TableInfo.Column> _columnsScreenRecording = new HashMap<String, TableInfo.Column>(11);
        _columnsScreenRecording.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsScreenRecording.put("urlPath", new TableInfo.Column("urlPath", "TEXT", false, 0, null, 1));
        _columnsScreenRecording.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, 1));
        _columnsScreenRecording.put("isScreenRecordingType", new TableInfo.Column("isScreenRecordingType", "INTEGER", true, 0, null, 1));
        _columnsScreenRecording.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, 1));
        _columnsScreenRecording.put("uploadProgress", new TableInfo.Column("uploadProgress", "REAL", true, 0, null, 1));
        _columnsScreenRecording.put("uploadKey", new TableInfo.Column("uploadKey", "TEXT", false, 0, null, 1));
        _columnsScreenRecording.put("parentBundleId", new TableInfo.Column("parentBundleId", "TEXT", false, 0, null, 1));
        _columnsScreenRecording.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsScreenRecording.put("bundleId", new TableInfo.Column("bundleId", "TEXT", false, 0, null, 1));
        _columnsScreenRecording.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenRecording = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenRecording = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenRecording = new TableInfo("ScreenRecording", _columnsScreenRecording, _foreignKeysScreenRecording, _indicesScreenRecording);
        final TableInfo _existingScreenRecording = TableInfo.read(_db, "ScreenRecording");
        if (!_infoScreenRecording.equals(_existingScreenRecording)) {
          return new RoomOpenHelper.ValidationResult(false, "ScreenRecording(com.lanlevia.app.model.database.entity.ScreenRecording).\n"
                  + " Expected:\n" + _infoScreenRecording + "\n"
                  + " Found:\n" + _existingScreenRecording);
        }
        // Reached only when all six tables matched their expected shapes. A true result with no
        // message lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "152c965396f92a989be71cc309985ca1", "eb30034c5905547714f1b39b62ddeaa9");
    // The context and file name come from the builder's configuration.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before the SQLite helper is built. The failure is raised on this
    // call, not later when a connection is first opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name here gives an in-memory database under SupportSQLiteOpenHelper's rules. The
    // RoomOpenHelper is passed as the callback, so its schema steps run on each create, upgrade
    // and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration decides which SQLite implementation backs the helper.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Names every table that observers can watch. Writes to a table outside this list would not
   * notify anyone.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SoundPlaySong","SoundPlayUser","MediaAsset","TrackAmplitudes","SoundCoachMarks","ScreenRecording");
  }

  /**
   * Deletes every row from all six tables but keeps their schema. It then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting and vacuuming block on disk work.
    super.assertNotMainThread();
    // Gets the writable database that the open helper manages.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes run in a single transaction, so readers see either all tables cleared or
      // none. When this call is nested inside an outer transaction, the rows go only when that
      // outer transaction commits.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SoundPlaySong`");
      _db.execSQL("DELETE FROM `SoundPlayUser`");
      _db.execSQL("DELETE FROM `MediaAsset`");
      _db.execSQL("DELETE FROM `TrackAmplitudes`");
      _db.execSQL("DELETE FROM `SoundCoachMarks`");
      _db.execSQL("DELETE FROM `ScreenRecording`");
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not a delete threw. The lock is released before the
      // checkpoint and VACUUM below.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves the logged deletes into the main file before
      // compaction. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when this call sat within an outer
      // transaction that is still open, and the file then keeps its size until a later compaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The first check skips the lock once the DAO exists. Two threads that both see null are
   * serialized by the lock, and the second check stops them building a second SongDao_Impl.
   */
  @Override
  public SongDao songDao() {
    if (_songDao != null) {
      return _songDao;
    } else {
      synchronized(this) {
        if(_songDao == null) {
          _songDao = new SongDao_Impl(this);
        }
        return _songDao;
      }
    }
  }

  /**
   * Follows the same once-only lazy pattern, holding the instance lock only on the first call.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same double-checked creation. The DAO is given this database, so it runs on the same
   * connection and transactions as the other DAOs.
   */
  @Override
  public MediaAssetDao mediaAssetDao() {
    if (_mediaAssetDao != null) {
      return _mediaAssetDao;
    } else {
      synchronized(this) {
        if(_mediaAssetDao == null) {
          _mediaAssetDao = new MediaAssetDao_Impl(this);
        }
        return _mediaAssetDao;
      }
    }
  }

  /**
   * Lazily creates the TrackAmplitudesDao_Impl at most once per database instance.
   */
  @Override
  public TrackAmplitudesDao trackAmplitudesDao() {
    if (_trackAmplitudesDao != null) {
      return _trackAmplitudesDao;
    } else {
      synchronized(this) {
        if(_trackAmplitudesDao == null) {
          _trackAmplitudesDao = new TrackAmplitudesDao_Impl(this);
        }
        return _trackAmplitudesDao;
      }
    }
  }

  /**
   * Lazily creates the CoachMarksDao_Impl under the same instance lock that the other accessors
   * use. Concurrent first calls to different DAOs wait on each other only briefly.
   */
  @Override
  public CoachMarksDao coachMarksDao() {
    if (_coachMarksDao != null) {
      return _coachMarksDao;
    } else {
      synchronized(this) {
        if(_coachMarksDao == null) {
          _coachMarksDao = new CoachMarksDao_Impl(this);
        }
        return _coachMarksDao;
      }
    }
  }

  /**
   * Same lazy pattern. After the first call, each later call returns the cached ScreenRecordingDao
   * without locking.
   */
  @Override
  public ScreenRecordingDao screenRecordingDao() {
    if (_screenRecordingDao != null) {
      return _screenRecordingDao;
    } else {
      synchronized(this) {
        if(_screenRecordingDao == null) {
          _screenRecordingDao = new ScreenRecordingDao_Impl(this);
        }
        return _screenRecordingDao;
      }
    }
  }
}
