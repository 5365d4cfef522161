package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.TrackAmplitudes

@Dao
interface TrackAmplitudesDao {
    /**
     * Insert and update target TrackAmplitudes' own table.
     */
    @Insert
    fun insertAll(vararg trackAmplitudes: TrackAmplitudes)

    /**
     * The query methods here read and delete rows of media_asset, mapping them onto
     * TrackAmplitudes.
     */
    @Query("SELECT * FROM media_asset WHERE id = :id")
    fun getMediaAsset(id: String): TrackAmplitudes

    @Query("DELETE FROM media_asset  WHERE id = :id")
    fun deleteMediaAsset(id: String)

    @Update()
    fun update(trakcAmplitudes: TrackAmplitudes)

    @Query("DELETE FROM media_asset")
    fun deleteAll()

    @Query("SELECT * FROM media_asset")
    fun getTrackAmplitudesList(): List<TrackAmplitudes>
}
