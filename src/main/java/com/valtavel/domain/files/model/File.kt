package com.valtavel.domain.files.model

/**
 * A generated document; createdDate is in epoch milliseconds.
 */
data class File(
    val id: String,
    val title: String,
    val content: String,
    val createdDate: Long
)
