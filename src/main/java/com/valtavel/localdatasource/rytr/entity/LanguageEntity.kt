/*
 * Room row for one language, keyed by its text id.
 */
package com.valtavel.localdatasource.rytr.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "languages")
data class LanguageEntity(
    @PrimaryKey
    val id: String,
    val name: String,
)
