/*
 * Exposes stored documents as domain Files by mapping each list the FileDAO flow emits through
 * FileEntityMapper.
 */
package com.valtavel.data.services.files

import com.valtavel.data.services.files.mapper.FileEntityMapper
import com.valtavel.domain.files.model.File
import com.valtavel.domain.files.repository.FileRepository
import com.valtavel.localdatasource.rytr.dao.FileDAO

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FileRepositoryImpl @Inject constructor(
    private val fileDAO: FileDAO,
    private val fileEntityMapper: FileEntityMapper
) : FileRepository {

    /**
     * Each new list from the DAO is converted in full when it is collected, keeping the order the
     * DAO returns.
     */
    override fun getFiles(): Flow<List<File>> =
        fileDAO.getFiles().map { entities -> entities.map { fileEntityMapper.map(it) } }
}
