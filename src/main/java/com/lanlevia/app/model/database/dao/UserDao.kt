/*
 * Room DAO for the SoundPlayUser table, covering insert-or-replace, lookup by id, update, and
 * reading or clearing every row; this DAO has no per-id delete.
 */
package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.User

@Dao
interface UserDao {
    /**
     * Conflicts replace the existing row (INSERT OR REPLACE).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: User)

    /**
     * The id is matched as a LIKE pattern; the method returns null when no user matches.
     */
    @Query("SELECT * FROM SoundPlayUser where id LIKE :id")
    fun getUser(id: String): User?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: User)

    @Query("DELETE FROM SoundPlayUser")
    fun deleteAll()

    @Query("SELECT * FROM SoundPlayUser")
    fun getUserList(): List<User>
}
