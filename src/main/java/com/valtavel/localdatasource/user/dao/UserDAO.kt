/*
 * Room access to the users table: a replacing insert, a per-id observable query and a
 * row-existence check.
 */
package com.valtavel.localdatasource.user.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtavel.localdatasource.user.entity.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDAO {

    /**
     * REPLACE overwrites the row with the same userId, and the Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userEntity: UserEntity): Long

    @Query("SELECT * FROM users WHERE userId = :id")
    fun getUser(id: String): Flow<List<UserEntity>>

    /**
     * Returns true when at least one row exists.
     */
    @Query("SELECT EXISTS(SELECT userId FROM users LIMIT 1)")
    fun isEmpty(): Boolean
}
