/*
 * Room contract for stored languages: a bulk insert where a row with a matching id replaces the
 * old one, and a read of every row.
 */
package com.valtavel.localdatasource.rytr.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtavel.localdatasource.rytr.entity.LanguageEntity

@Dao
interface LanguageDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(languages: List<LanguageEntity>)

    @Query("SELECT * FROM languages")
    fun getLanguages(): List<LanguageEntity>
}
