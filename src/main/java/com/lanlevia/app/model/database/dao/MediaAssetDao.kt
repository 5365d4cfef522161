/*
 * Room DAO for the MediaAsset table, covering insert-or-replace, lookup and delete by id pattern,
 * update, and whole-table read or wipe, with each call running on the calling thread.
 */
package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.MediaAsset

@Dao
interface MediaAssetDao {
    /**
     * Conflicts replace the existing row (INSERT OR REPLACE).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg mediaAssets: MediaAsset)

    @Query("SELECT * FROM MediaAsset where id LIKE :id")
    fun getMediaAsset(id: String): MediaAsset?

    @Query("DELETE FROM MediaAsset where id LIKE :id")
    fun deleteMediaAsset(id: String)

    /**
     * Matches the row by the entity's primary key; if no such row exists, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: MediaAsset)

    @Query("DELETE FROM MediaAsset")
    fun deleteAll()

    @Query("SELECT * FROM MediaAsset")
    fun getMediaAssetList(): List<MediaAsset>
}
