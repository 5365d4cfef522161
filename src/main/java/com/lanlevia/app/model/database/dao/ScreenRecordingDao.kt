/*
 * Room DAO for the ScreenRecording table, covering insert-or-replace, lookup and delete by id,
 * update, and reading or clearing every row, with each call running on the calling thread.
 */
package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.ScreenRecording

@Dao
interface ScreenRecordingDao {
    /**
     * Conflicts replace the existing row (INSERT OR REPLACE).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg screenRecordings: ScreenRecording)

    /**
     * The id is a LIKE pattern, so % and _ match other characters; the method returns null when no
     * row matches.
     */
    @Query("SELECT * FROM ScreenRecording where id LIKE :id")
    fun getScreenRecording(id: String): ScreenRecording?

    @Query("DELETE FROM ScreenRecording where id LIKE :id")
    fun delete(id: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(mediaAsset: ScreenRecording)

    @Query("DELETE FROM ScreenRecording")
    fun deleteAll()

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM ScreenRecording")
    fun getScreenRecordingList(): List<ScreenRecording>

}
