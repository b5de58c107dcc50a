package com.valtavel.localdatasource.rytr.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * inputs holds the use case's input fields in one text column; UseCaseEntityMapper writes and
 * reads that form.
 */
@Entity(tableName = "use_cases")
data class UseCaseEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val inputs: String,
)
