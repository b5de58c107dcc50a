package com.valtavel.domain.files.repository

import com.valtavel.domain.files.model.File

import kotlinx.coroutines.flow.Flow

interface FileRepository {
    /**
     * Newest first; re-emits whenever the stored documents change.
     */
    fun getFiles(): Flow<List<File>>
}
