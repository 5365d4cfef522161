package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.Song

@Dao
interface SongDao {
    /**
     * Default conflict strategy is ABORT, so inserting an existing key throws.
     */
    @Insert
    fun insertAll(vararg songs: Song)

    /**
     * When several rows match, only the first row returned is used.
     */
    @Query("SELECT * FROM song WHERE songId = :songId")
    fun getSoundSong(songId: String): Song

    @Query("DELETE FROM song  WHERE songId = :songId")
    fun deleteSong(songId: String)

    /**
     * Updates by primary key only. Missing rows are not inserted.
     */
    @Update()
    fun update(song: Song)
    
    @Query("DELETE FROM song")
    fun deleteAll()

    @Query("SELECT * FROM song")
    fun getSongsList(): List<Song>
}
