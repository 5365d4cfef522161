package com.lanlevia.app.model.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanlevia.app.model.database.entity.User

@Dao
interface UserDao {
    /**
     * Default conflict strategy is ABORT, so a duplicate primary key throws.
     */
    @Insert
    fun insertAll(vararg users: User)

    @Query("SELECT * FROM user WHERE id = :id")
    fun getUser(id: String): User

    /**
     * Updates by primary key only. A user not yet inserted stays unsaved.
     */
    @Update()
    fun update(user: User)

    @Query("DELETE FROM user")
    fun deleteAll()

    @Query("SELECT * FROM user")
    fun getUserList(): List<User>
}
