/*
 * Room contract for stored use cases: a bulk insert where a row with a matching id replaces the
 * old one, a read of every row, and a lookup by primary key.
 */
package com.valtavel.localdatasource.rytr.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtavel.localdatasource.rytr.entity.UseCaseEntity

@Dao
interface UseCaseDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(useCases: List<UseCaseEntity>)

    @Query("SELECT * FROM use_cases")
    fun getUseCases(): List<UseCaseEntity>

    /**
     * Null for an unknown id.
     */
    @Query("SELECT * FROM use_cases WHERE id = :id")
    fun findById(id: String): UseCaseEntity?
}
