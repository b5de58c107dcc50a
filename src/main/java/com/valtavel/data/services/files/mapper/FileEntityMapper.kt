/*
 * Copies a stored FileEntity field by field into a domain File, with no value converted.
 */
package com.valtavel.data.services.files.mapper

import com.valtavel.domain.files.model.File
import com.valtavel.domain.mapper.Mapper
import com.valtavel.localdatasource.rytr.entity.FileEntity

import javax.inject.Inject

class FileEntityMapper @Inject constructor() : Mapper<FileEntity, File> {
    /**
     * createdDate stays in the epoch milliseconds that RytrRepositoryImpl writes.
     */
    override fun map(response: FileEntity): File = File(
        id = response.id,
        title = response.title,
        content = response.content,
        createdDate = response.createdDate
    )
}
