package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.CoachMarks

@Dao
interface CoachMarksDao {
    /**
     * Default conflict strategy is ABORT, so inserting an existing primary key throws.
     */
    @Insert
    fun insertAll(vararg coachMarks: CoachMarks)

    /**
     * If several rows share songId, only the first row returned is used.
     */
    @Query("SELECT * FROM coach_marks WHERE songId = :songId")
    fun getCoachMarks(songId: String): CoachMarks

    @Query("DELETE FROM coach_marks  WHERE songId = :songId")
    fun deleteSong(songId: String)

    /**
     * Matches on primary key. If no row matches, nothing changes and nothing is inserted.
     */
    @Update()
    fun update(video: CoachMarks)

    @Query("DELETE FROM coach_marks")
    fun deleteAll()

    @Query("SELECT * FROM coach_marks")
    fun getCoachMarksList(): List<CoachMarks>
}
