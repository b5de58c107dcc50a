package com.valtavel.localdatasource.rytr.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtavel.localdatasource.rytr.entity.FileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FileDAO {

    /**
     * Newest first; re-emits whenever the files table changes.
     */
    @Query("SELECT * FROM files ORDER BY createdDate DESC")
    fun getFiles(): Flow<List<FileEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fileEntity: FileEntity)

    /**
     * Null for an unknown id.
     */
    @Query("SELECT * FROM files WHERE id = :id")
    fun findById(id: String): FileEntity?
}
