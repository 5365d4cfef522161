package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.ScreenRecording

@Dao
interface ScreenRecordingDao {
    /**
     * Default conflict strategy is ABORT, so a duplicate primary key throws.
     */
    @Insert
    fun insertAll(vararg screenRecordings: ScreenRecording)

    @Query("SELECT * FROM screen_recordings WHERE id = :id")
    fun getScreenRecording(id: String): ScreenRecording

    /**
     * Deleting an id that is not present does nothing.
     */
    @Query("DELETE FROM screen_recordings  WHERE id = :id")
    fun delete(id: String)

    /**
     * Matches by primary key. A recording not yet inserted is left unsaved.
     */
    @Update()
    fun update(mediaAsset: ScreenRecording)

    @Query("DELETE FROM screen_recordings")
    fun deleteAll()

    @Query("SELECT * FROM screen_recordings")
    fun getScreenRecordingList(): List<ScreenRecording>

}
