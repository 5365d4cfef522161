/*
 * Room DAO for the SoundCoachMarks table, offering insert-or-replace, lookup and delete by id,
 * update, and whole-table read or wipe; none of its methods are suspend functions, so each runs on
 * the calling thread.
 */
package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.CoachMarks

@Dao
interface CoachMarksDao {
    /**
     * Conflicts replace the existing row (INSERT OR REPLACE).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg coachMarks: CoachMarks)

    /**
     * LIKE treats % and _ in songId as wildcards and, in SQLite, ignores ASCII case; the method
     * returns null when no row matches, or the first row if several do.
     */
    @Query("SELECT * FROM SoundCoachMarks where id LIKE :songId")
    fun getCoachMarks(songId: String): CoachMarks?

    @Query("DELETE FROM SoundCoachMarks where id LIKE :songId")
    fun deleteSong(songId: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(video: CoachMarks)

    @Query("DELETE FROM SoundCoachMarks")
    fun deleteAll()

    @Query("SELECT * FROM SoundCoachMarks")
    fun getCoachMarksList(): List<CoachMarks>
}
