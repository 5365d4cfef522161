/*
 * Room DAO for the SoundPlaySong table, covering insert-or-replace, lookup and delete by id,
 * update, and reading or clearing every row, with each call running on the calling thread.
 */
package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.Song

@Dao
interface SongDao {
    /**
     * Conflicts replace the existing row (INSERT OR REPLACE).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg songs: Song)

    @Query("SELECT * FROM SoundPlaySong where id LIKE :songId")
    fun getSoundSong(songId: String): Song?

    @Query("DELETE FROM SoundPlaySong where id LIKE :songId")
    fun deleteSong(songId: String)

    /**
     * Updates only the row whose primary key matches song; an unknown key changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(song: Song)
    
    @Query("DELETE FROM SoundPlaySong")
    fun deleteAll()

    @Query("SELECT * FROM SoundPlaySong")
    fun getSongsList(): List<Song>
}
