package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.MediaAsset

@Dao
interface MediaAssetDao {
    /**
     * Default conflict strategy is ABORT, so a duplicate primary key throws and the insert fails.
     */
    @Insert
    fun insertAll(vararg mediaAssets: MediaAsset)

    @Query("SELECT * FROM media_asset WHERE id = :id")
    fun getMediaAsset(id: String): MediaAsset

    /**
     * Deleting an id that is not present does nothing.
     */
    @Query("DELETE FROM media_asset  WHERE id = :id")
    fun deleteMediaAsset(id: String)

    /**
     * Updates only an existing row with the same primary key and never inserts.
     */
    @Update()
    fun update(user: MediaAsset)

    @Query("DELETE FROM media_asset")
    fun deleteAll()

    @Query("SELECT * FROM media_asset")
    fun getMediaAssetList(): List<MediaAsset>
}
