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

import p.x.g;
import p.x.i;
import p.x.j;
import p.x.q.d;

/**
 * Generated implementation for six tables. Each table's name appears in five places that must stay
 * in step: the CREATE statements, the DROP statements, the validation maps, the tracker's table
 * list and the DELETE statements in clearAllTables.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unsynchronized first read in songDao sees either null or a fully constructed
   * instance. The same holds for the five fields below.
   */
  private volatile SongDao _songDao;

  private volatile UserDao _userDao;

  private volatile MediaAssetDao _mediaAssetDao;

  private volatile TrackAmplitudesDao _trackAmplitudesDao;

  private volatile CoachMarksDao _coachMarksDao;

  private volatile ScreenRecordingDao _screenRecordingDao;

  @Override
  public p.z.a.c_2 createOpenHelper(p.x.a configuration) {
    // The first string after this callback is the same literal that createAllTables writes into
    // room_master_table under id 42. Changing the schema in one place without regenerating both
    // literals makes them disagree.
    final j _openCallback = new j(configuration, new j.a(1) {
      @Override
      public void createAllTables(p.z.a.b _db) {
        ((p.z.a.g.a) _db).r.execSQL("CREATE TABLE IF NOT EXISTS `SoundPlaySong` (`deleted` INTEGER NOT NULL, `allowRecordings` INTEGER NOT NULL, `createdOn` TEXT, `modifiedOn` TEXT, `id` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `description` TEXT, `duration` INTEGER NOT NULL, `amplitudes` TEXT, `lyrics` TEXT, `sections` TEXT, `chords` TEXT, `sterioMix` TEXT, `video` TEXT, `score` TEXT, `coverArt` TEXT, `bgArt` TEXT, `shareImage` TEXT, `storyId` TEXT, `isNew` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `isSongUpdated` INTEGER NOT NULL, `tracks` TEXT, `segment_tracks` TEXT, `is_segment_mode` INTEGER NOT NULL, `isRecordingType` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `uploadProgress` INTEGER NOT NULL, `uploadKey` TEXT, `parentBundleId` TEXT, `newSongBundleId` TEXT, `assignmentId` TEXT, `uploadedBundleId` TEXT, `isAssignmentSubmission` INTEGER NOT NULL, `saveAsNew` INTEGER NOT NULL, `trackImagePath` TEXT, `uploadKeyTrackImage` TEXT, `notes` TEXT, PRIMARY KEY(`id`))");
        ((p.z.a.g.a) _db).r.execSQL("CREATE TABLE IF NOT EXISTS `SoundPlayUser` (`id` TEXT NOT NULL, `username` TEXT, `email` TEXT, `lastLogin` TEXT, `authClientIds` TEXT, `defaultTenantId` TEXT, `permissions` TEXT, `role` TEXT, `authClientId` TEXT, `tenantId` TEXT, `userTenantId` TEXT, `userStatus` INTEGER NOT NULL, `countryCode` TEXT, `authProvider` TEXT, PRIMARY KEY(`id`))");
        ((p.z.a.g.a) _db).r.execSQL("CREATE TABLE IF NOT EXISTS `MediaAsset` (`id` TEXT NOT NULL, `localPath` TEXT, `tracks` TEXT NOT NULL, PRIMARY KEY(`id`))");
        ((p.z.a.g.a) _db).r.execSQL("CREATE TABLE IF NOT EXISTS `TrackAmplitudes` (`id` TEXT NOT NULL, `tracks` TEXT NOT NULL, `amplitudes` TEXT, PRIMARY KEY(`id`))");
        ((p.z.a.g.a) _db).r.execSQL("CREATE TABLE IF NOT EXISTS `SoundCoachMarks` (`id` TEXT NOT NULL, `isShowCoachMarks` INTEGER NOT NULL, `isFeed` INTEGER NOT NULL, `isNotifications` INTEGER NOT NULL, `isStore` INTEGER NOT NULL, `isMySoundplay` INTEGER NOT NULL, `isAssignment` INTEGER NOT NULL, `isMyProfile` INTEGER NOT NULL, `isWaveform` INTEGER NOT NULL, `isTrackMixer` INTEGER NOT NULL, `isSheetMusic` INTEGER NOT NULL, `isRecorder` INTEGER NOT NULL, `isVideo` INTEGER NOT NULL, `isStory` INTEGER NOT NULL, `isAllOnOff` INTEGER NOT NULL, `isAllLoudQuiet` INTEGER NOT NULL, `isLoopSegment` INTEGER NOT NULL, `isInstantMixPreMix` INTEGER NOT NULL, `isReset` INTEGER NOT NULL, `isMuteUnmute` INTEGER NOT NULL, `isMyWork` INTEGER NOT NULL, `isTrackMute` INTEGER NOT NULL, `isCalibration` INTEGER NOT NULL, `isKaraokeTrackMixer` INTEGER NOT NULL, `isKaraokeSheetMusic` INTEGER NOT NULL, `isKaraokeLyrics` INTEGER NOT NULL, `isKaraokeStartRecording` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((p.z.a.g.a) _db).r.execSQL("CREATE TABLE IF NOT EXISTS `ScreenRecording` (`id` TEXT NOT NULL, `urlPath` TEXT, `duration` REAL NOT NULL, `isScreenRecordingType` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `uploadProgress` REAL NOT NULL, `uploadKey` TEXT, `parentBundleId` TEXT, `title` TEXT, `bundleId` TEXT, `notes` TEXT, PRIMARY KEY(`id`))");
        ((p.z.a.g.a) _db).r.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((p.z.a.g.a) _db).r.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '152c965396f92a989be71cc309985ca1')");
      }

      // IF EXISTS lets this run even when some tables are already gone.
      @Override
      public void dropAllTables(p.z.a.b _db) {
        ((p.z.a.g.a) _db).r.execSQL("DROP TABLE IF EXISTS `SoundPlaySong`");
        ((p.z.a.g.a) _db).r.execSQL("DROP TABLE IF EXISTS `SoundPlayUser`");
        ((p.z.a.g.a) _db).r.execSQL("DROP TABLE IF EXISTS `MediaAsset`");
        ((p.z.a.g.a) _db).r.execSQL("DROP TABLE IF EXISTS `TrackAmplitudes`");
        ((p.z.a.g.a) _db).r.execSQL("DROP TABLE IF EXISTS `SoundCoachMarks`");
        ((p.z.a.g.a) _db).r.execSQL("DROP TABLE IF EXISTS `ScreenRecording`");
        // A null callback list is skipped. The size is read once before the loop starts.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each entry is only null-checked, so a null entry throws NullPointerException.
            // Nothing is called on a non-null one.
            Objects.requireNonNull((i.b) AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(p.z.a.b _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((i.b) AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(p.z.a.b _db) {
        // The database field is set and the tracker initialised before any callback runs, so
        // callbacks get a database this object already holds.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((i.b) AppDatabase_Impl.this.mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(p.z.a.b _db) {
        p.x.q.b.a(_db);
      }

      @Override
      public void onPostMigrate(p.z.a.b _db) {
      }

      // Checks each table in a fixed order and returns at the first one whose expected description
      // is not equal to the one read from the open database. A mismatch in an earlier table hides
      // any later mismatch. Success is returned only after all six match.
      @Override
      public j.b onValidateSchema(p.z.a.b _db) {
        // The capacity equals the column count: 39 CREATE columns and 39 puts below.
        final HashMap<String, d.a> _columnsSoundPlaySong = new HashMap<String, d.a>(39);
        // In every entry, the third argument is true exactly where the CREATE statement says NOT
        // NULL, and the fourth is 1 only for the PRIMARY KEY column. Keep the SQL and these
        // entries in step.
        _columnsSoundPlaySong.put("deleted", new d.a("deleted", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("allowRecordings", new d.a("allowRecordings", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("createdOn", new d.a("createdOn", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("modifiedOn", new d.a("modifiedOn", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("id", new d.a("id", "TEXT", true, 1, null, 1));
        _columnsSoundPlaySong.put("title", new d.a("title", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("artist", new d.a("artist", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("description", new d.a("description", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("duration", new d.a("duration", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("amplitudes", new d.a("amplitudes", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("lyrics", new d.a("lyrics", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("sections", new d.a("sections", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("chords", new d.a("chords", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("sterioMix", new d.a("sterioMix", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("video", new d.a("video", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("score", new d.a("score", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("coverArt", new d.a("coverArt", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("bgArt", new d.a("bgArt", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("shareImage", new d.a("shareImage", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("storyId", new d.a("storyId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("isNew", new d.a("isNew", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("isDownloaded", new d.a("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("isSongUpdated", new d.a("isSongUpdated", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("tracks", new d.a("tracks", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("segment_tracks", new d.a("segment_tracks", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("is_segment_mode", new d.a("is_segment_mode", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("isRecordingType", new d.a("isRecordingType", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("isUploaded", new d.a("isUploaded", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("uploadProgress", new d.a("uploadProgress", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("uploadKey", new d.a("uploadKey", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("parentBundleId", new d.a("parentBundleId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("newSongBundleId", new d.a("newSongBundleId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("assignmentId", new d.a("assignmentId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("uploadedBundleId", new d.a("uploadedBundleId", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("isAssignmentSubmission", new d.a("isAssignmentSubmission", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("saveAsNew", new d.a("saveAsNew", "INTEGER", true, 0, null, 1));
        _columnsSoundPlaySong.put("trackImagePath", new d.a("trackImagePath", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("uploadKeyTrackImage", new d.a("uploadKeyTrackImage", "TEXT", false, 0, null, 1));
        _columnsSoundPlaySong.put("notes", new d.a("notes", "TEXT", false, 0, null, 1));
        // Both sets are empty because the CREATE statement declares no foreign keys or indices.
        // Adding either to the SQL means adding it here too.
        final HashSet<d.b> _foreignKeysSoundPlaySong = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesSoundPlaySong = new HashSet<d.d_2>(0);
        final d _infoSoundPlaySong = new d("SoundPlaySong", _columnsSoundPlaySong, _foreignKeysSoundPlaySong, _indicesSoundPlaySong);
        final d _existingSoundPlaySong = d.a(_db, "SoundPlaySong");
        // The message names the entity class and prints both descriptions, so a failed check shows
        // which column differs.
        if (!_infoSoundPlaySong.equals(_existingSoundPlaySong)) {
          return new j.b(false, "SoundPlaySong(com.lanlevia.app.model.database.entity.Song).\n"
                  + " Expected:\n" + _infoSoundPlaySong + "\n"
                  + " Found:\n" + _existingSoundPlaySong);
        }
        // 14 columns, matching the SoundPlayUser CREATE statement.
        final HashMap<String, d.a> _columnsSoundPlayUser = new HashMap<String, d.a>(14);
        _columnsSoundPlayUser.put("id", new d.a("id", "TEXT", true, 1, null, 1));
        _columnsSoundPlayUser.put("username", new d.a("username", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("email", new d.a("email", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("lastLogin", new d.a("lastLogin", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("authClientIds", new d.a("authClientIds", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("defaultTenantId", new d.a("defaultTenantId", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("permissions", new d.a("permissions", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("role", new d.a("role", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("authClientId", new d.a("authClientId", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("tenantId", new d.a("tenantId", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("userTenantId", new d.a("userTenantId", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("userStatus", new d.a("userStatus", "INTEGER", true, 0, null, 1));
        _columnsSoundPlayUser.put("countryCode", new d.a("countryCode", "TEXT", false, 0, null, 1));
        _columnsSoundPlayUser.put("authProvider", new d.a("authProvider", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysSoundPlayUser = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesSoundPlayUser = new HashSet<d.d_2>(0);
        final d _infoSoundPlayUser = new d("SoundPlayUser", _columnsSoundPlayUser, _foreignKeysSoundPlayUser, _indicesSoundPlayUser);
        final d _existingSoundPlayUser = d.a(_db, "SoundPlayUser");
        if (!_infoSoundPlayUser.equals(_existingSoundPlayUser)) {
          return new j.b(false, "SoundPlayUser(com.lanlevia.app.model.database.entity.User).\n"
                  + " Expected:\n" + _infoSoundPlayUser + "\n"
                  + " Found:\n" + _existingSoundPlayUser);
        }
        // 3 columns, matching the MediaAsset CREATE statement.
        final HashMap<String, d.a> _columnsMediaAsset = new HashMap<String, d.a>(3);
        _columnsMediaAsset.put("id", new d.a("id", "TEXT", true, 1, null, 1));
        _columnsMediaAsset.put("localPath", new d.a("localPath", "TEXT", false, 0, null, 1));
        // Unlike SoundPlaySong.tracks, this column is NOT NULL, so it is true here.
        _columnsMediaAsset.put("tracks", new d.a("tracks", "TEXT", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysMediaAsset = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesMediaAsset = new HashSet<d.d_2>(0);
        final d _infoMediaAsset = new d("MediaAsset", _columnsMediaAsset, _foreignKeysMediaAsset, _indicesMediaAsset);
        final d _existingMediaAsset = d.a(_db, "MediaAsset");
        if (!_infoMediaAsset.equals(_existingMediaAsset)) {
          return new j.b(false, "MediaAsset(com.lanlevia.app.model.database.entity.MediaAsset).\n"
                  + " Expected:\n" + _infoMediaAsset + "\n"
                  + " Found:\n" + _existingMediaAsset);
        }
        // Same three-column shape as MediaAsset, but here `amplitudes` is the nullable column
        // instead of `localPath`.
        final HashMap<String, d.a> _columnsTrackAmplitudes = new HashMap<String, d.a>(3);
        _columnsTrackAmplitudes.put("id", new d.a("id", "TEXT", true, 1, null, 1));
        _columnsTrackAmplitudes.put("tracks", new d.a("tracks", "TEXT", true, 0, null, 1));
        _columnsTrackAmplitudes.put("amplitudes", new d.a("amplitudes", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysTrackAmplitudes = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesTrackAmplitudes = new HashSet<d.d_2>(0);
        final d _infoTrackAmplitudes = new d("TrackAmplitudes", _columnsTrackAmplitudes, _foreignKeysTrackAmplitudes, _indicesTrackAmplitudes);
        final d _existingTrackAmplitudes = d.a(_db, "TrackAmplitudes");
        if (!_infoTrackAmplitudes.equals(_existingTrackAmplitudes)) {
          return new j.b(false, "TrackAmplitudes(com.lanlevia.app.model.database.entity.TrackAmplitudes).\n"
                  + " Expected:\n" + _infoTrackAmplitudes + "\n"
                  + " Found:\n" + _existingTrackAmplitudes);
        }
        // 27 columns: `id` plus 26 INTEGER NOT NULL flags.
        final HashMap<String, d.a> _columnsSoundCoachMarks = new HashMap<String, d.a>(27);
        _columnsSoundCoachMarks.put("id", new d.a("id", "TEXT", true, 1, null, 1));
        _columnsSoundCoachMarks.put("isShowCoachMarks", new d.a("isShowCoachMarks", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isFeed", new d.a("isFeed", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isNotifications", new d.a("isNotifications", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isStore", new d.a("isStore", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isMySoundplay", new d.a("isMySoundplay", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isAssignment", new d.a("isAssignment", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isMyProfile", new d.a("isMyProfile", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isWaveform", new d.a("isWaveform", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isTrackMixer", new d.a("isTrackMixer", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isSheetMusic", new d.a("isSheetMusic", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isRecorder", new d.a("isRecorder", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isVideo", new d.a("isVideo", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isStory", new d.a("isStory", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isAllOnOff", new d.a("isAllOnOff", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isAllLoudQuiet", new d.a("isAllLoudQuiet", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isLoopSegment", new d.a("isLoopSegment", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isInstantMixPreMix", new d.a("isInstantMixPreMix", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isReset", new d.a("isReset", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isMuteUnmute", new d.a("isMuteUnmute", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isMyWork", new d.a("isMyWork", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isTrackMute", new d.a("isTrackMute", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isCalibration", new d.a("isCalibration", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isKaraokeTrackMixer", new d.a("isKaraokeTrackMixer", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isKaraokeSheetMusic", new d.a("isKaraokeSheetMusic", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isKaraokeLyrics", new d.a("isKaraokeLyrics", "INTEGER", true, 0, null, 1));
        _columnsSoundCoachMarks.put("isKaraokeStartRecording", new d.a("isKaraokeStartRecording", "INTEGER", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysSoundCoachMarks = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesSoundCoachMarks = new HashSet<d.d_2>(0);
        final d _infoSoundCoachMarks = new d("SoundCoachMarks", _columnsSoundCoachMarks, _foreignKeysSoundCoachMarks, _indicesSoundCoachMarks);
        final d _existingSoundCoachMarks = d.a(_db, "SoundCoachMarks");
        if (!_infoSoundCoachMarks.equals(_existingSoundCoachMarks)) {
          return new j.b(false, "SoundCoachMarks(com.lanlevia.app.model.database.entity.CoachMarks).\n"
                  + " Expected:\n" + _infoSoundCoachMarks + "\n"
                  + " Found:\n" + _existingSoundCoachMarks);
        }
        // 11 columns, matching the ScreenRecording CREATE statement.
        final HashMap<String, d.a> _columnsScreenRecording = new HashMap<String, d.a>(11);
        _columnsScreenRecording.put("id", new d.a("id", "TEXT", true, 1, null, 1));
        _columnsScreenRecording.put("urlPath", new d.a("urlPath", "TEXT", false, 0, null, 1));
        // This table stores duration and uploadProgress as REAL, while SoundPlaySong stores both
        // as INTEGER. Copying entries between the two maps must keep those types.
        _columnsScreenRecording.put("duration", new d.a("duration", "REAL", true, 0, null, 1));
        _columnsScreenRecording.put("isScreenRecordingType", new d.a("isScreenRecordingType", "INTEGER", true, 0, null, 1));
        _columnsScreenRecording.put("uploaded", new d.a("uploaded", "INTEGER", true, 0, null, 1));
        _columnsScreenRecording.put("uploadProgress", new d.a("uploadProgress", "REAL", true, 0, null, 1));
        _columnsScreenRecording.put("uploadKey", new d.a("uploadKey", "TEXT", false, 0, null, 1));
        _columnsScreenRecording.put("parentBundleId", new d.a("parentBundleId", "TEXT", false, 0, null, 1));
        _columnsScreenRecording.put("title", new d.a("title", "TEXT", false, 0, null, 1));
        _columnsScreenRecording.put("bundleId", new d.a("bundleId", "TEXT", false, 0, null, 1));
        _columnsScreenRecording.put("notes", new d.a("notes", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysScreenRecording = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesScreenRecording = new HashSet<d.d_2>(0);
        final d _infoScreenRecording = new d("ScreenRecording", _columnsScreenRecording, _foreignKeysScreenRecording, _indicesScreenRecording);
        final d _existingScreenRecording = d.a(_db, "ScreenRecording");
        if (!_infoScreenRecording.equals(_existingScreenRecording)) {
          return new j.b(false, "ScreenRecording(com.lanlevia.app.model.database.entity.ScreenRecording).\n"
                  + " Expected:\n" + _infoScreenRecording + "\n"
                  + " Found:\n" + _existingScreenRecording);
        }
        // Reached only when all six tables matched; no message is needed.
        return new j.b(true, null);
      }
    }, "152c965396f92a989be71cc309985ca1", "eb30034c5905547714f1b39b62ddeaa9");
    // Only the context is checked. The name is passed on as given, including null.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Throws IllegalArgumentException before any helper config is built, so a null context never
    // reaches the factory call below.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p.z.a.c_2.b _sqliteConfig = new p.z.a.c_2.b(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public g createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps are empty. The names passed after them
    // must be exactly the six created tables, or writes to a missing one go untracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g(this, _shadowTablesMap, _viewTables, "SoundPlaySong","SoundPlayUser","MediaAsset","TrackAmplitudes","SoundCoachMarks","ScreenRecording");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread before any delete is issued.
    super.assertNotMainThread();
    final p.z.a.b _db = super.getOpenHelper().p1();
    try {
      // All six deletes share one transaction. No table declares foreign keys, so their order does
      // not matter.
      super.beginTransaction();
      ((p.z.a.g.a) _db).r.execSQL("DELETE FROM `SoundPlaySong`");
      ((p.z.a.g.a) _db).r.execSQL("DELETE FROM `SoundPlayUser`");
      ((p.z.a.g.a) _db).r.execSQL("DELETE FROM `MediaAsset`");
      ((p.z.a.g.a) _db).r.execSQL("DELETE FROM `TrackAmplitudes`");
      ((p.z.a.g.a) _db).r.execSQL("DELETE FROM `SoundCoachMarks`");
      ((p.z.a.g.a) _db).r.execSQL("DELETE FROM `ScreenRecording`");
      // Reached only when every DELETE ran without throwing. Otherwise endTransaction below runs
      // without it being marked successful.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      ((p.z.a.g.a) _db).e(new p.z.a.a("PRAGMA wal_checkpoint(FULL)")).close();
      if (!((p.z.a.g.a) _db).b()) {
        ((p.z.a.g.a) _db).r.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the fast path skips locking once the field is set. The second
   * null check inside the lock keeps two racing callers from each building a DAO, so at most one
   * instance exists per database object.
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
   * Same double-checked pattern as songDao, guarded by the same monitor on this.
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
   * Same double-checked pattern as songDao. All six getters lock on this, so first calls to
   * different DAOs wait on one another.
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
   * Same double-checked pattern as songDao.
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
   * Same double-checked pattern as songDao.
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
   * Same double-checked pattern as songDao.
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
