/*
 * Room row for one tone, keyed by its text id.
 */
package com.valtavel.localdatasource.rytr.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tones")
data class ToneEntity(
    @PrimaryKey
    val id: String,
    val name: String,
)
