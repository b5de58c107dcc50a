/*
 * Returns FileRepository.getFiles() unchanged, so callers get the live list of stored documents.
 */
package com.valtavel.domain.files.usecase

import com.valtavel.domain.files.model.File
import com.valtavel.domain.files.repository.FileRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFilesUseCase @Inject constructor(
    private val fileRepository: FileRepository
) {
    fun getFiles(): Flow<List<File>> = fileRepository.getFiles()
}
