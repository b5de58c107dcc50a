/*
 * Room contract for stored tones: a bulk insert where a row with a matching id replaces the old
 * one, and a read of every row.
 */
package com.valtavel.localdatasource.rytr.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtavel.localdatasource.rytr.entity.ToneEntity

@Dao
interface ToneDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(tones: List<ToneEntity>)

    @Query("SELECT * FROM tones")
    fun getTones(): List<ToneEntity>
}
