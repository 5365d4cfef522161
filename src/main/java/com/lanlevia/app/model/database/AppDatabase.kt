/*
 * Declares the Room database that holds six entity tables and hands out one DAO per table, with
 * StringTypeConverters registered so List<String> fields are stored as JSON text. Callers get the
 * shared instance from getAppDatabase, which builds it on the first call and returns that same
 * object on later calls until destroyInstance clears the cached reference.
 */
package com.lanlevia.app.model.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lanlevia.app.model.database.dao.CoachMarksDao
import com.lanlevia.app.model.database.dao.MediaAssetDao
import com.lanlevia.app.model.database.dao.ScreenRecordingDao
import com.lanlevia.app.model.database.dao.SongDao
import com.lanlevia.app.model.database.dao.TrackAmplitudesDao
import com.lanlevia.app.model.database.dao.UserDao
import com.lanlevia.app.model.database.entity.CoachMarks
import com.lanlevia.app.model.database.entity.MediaAsset
import com.lanlevia.app.model.database.entity.ScreenRecording
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.database.entity.TrackAmplitudes
import com.lanlevia.app.model.database.entity.User

/**
 * Changing the columns of any listed entity requires raising version, because Room checks the
 * stored schema against this declaration when it opens the file.
 */
@Database(entities = [
    User::class, MediaAsset::class, TrackAmplitudes::class,
    Song::class,
    CoachMarks::class,
    ScreenRecording::class], version = 1, exportSchema = true)
@TypeConverters(StringTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun mediaAssetDao(): MediaAssetDao
    abstract fun trackAmplitudesDao(): TrackAmplitudesDao
    abstract fun songDao(): SongDao
    abstract fun coachMarksDao(): CoachMarksDao
    abstract fun screenRecordingDao(): ScreenRecordingDao

    companion object {
         // For Singleton instantiation
        private var dbInstance: AppDatabase? = null

        fun destroyInstance(){
            dbInstance = null
        }
        /**
         * Builds with the application context, so the cached instance never holds on to an
         * Activity; once built, the result is non-null despite the nullable return type.
         */
        fun getAppDatabase(context: Context): AppDatabase? {
            if (dbInstance == null) {
                dbInstance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "soundplay_database")
                    // allow queries on the main thread
                    .allowMainThreadQueries()
                    .build()
            }
            return dbInstance
        }
    }
}
