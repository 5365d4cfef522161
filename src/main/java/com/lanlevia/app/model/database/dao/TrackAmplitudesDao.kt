/*
 * Room DAO for the TrackAmplitudes table, covering insert-or-replace, read and delete by id
 * through the getMediaAsset and deleteMediaAsset methods, update, and whole-table read or wipe.
 */
package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.TrackAmplitudes

@Dao
interface TrackAmplitudesDao {
    /**
     * A TrackAmplitudes whose primary key is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg trackAmplitudes: TrackAmplitudes)

    /**
     * The query methods here read and delete rows of TrackAmplitudes' own table as well.
     */
    @Query("SELECT * FROM TrackAmplitudes where id LIKE :id")
    fun getMediaAsset(id: String): TrackAmplitudes?

    @Query("DELETE FROM TrackAmplitudes where id LIKE :id")
    fun deleteMediaAsset(id: String)

    /**
     * Matches by primary key, so it only changes a row that already exists.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(trakcAmplitudes: TrackAmplitudes)

    @Query("DELETE FROM TrackAmplitudes")
    fun deleteAll()

    @Query("SELECT * FROM TrackAmplitudes")
    fun getTrackAmplitudesList(): List<TrackAmplitudes>
}
