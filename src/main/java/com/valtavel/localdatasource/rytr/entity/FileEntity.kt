package com.valtavel.localdatasource.rytr.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A generated document; createdDate is in epoch milliseconds.
 */
@Entity(tableName = "files")
data class FileEntity(
    @PrimaryKey
    val id: String,
    val title: String,
    val content: String,
    val createdDate: Long,
)
