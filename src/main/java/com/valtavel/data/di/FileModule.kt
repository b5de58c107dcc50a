/*
 * Binds FileRepository to a FileRepositoryImpl built from the file DAO and entity mapper, for view
 * model graphs.
 */
package com.valtavel.data.di

import com.valtavel.data.services.files.FileRepositoryImpl
import com.valtavel.data.services.files.mapper.FileEntityMapper
import com.valtavel.domain.files.repository.FileRepository
import com.valtavel.localdatasource.rytr.dao.FileDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object FileModule {
    /**
     * Unscoped: each request builds a new repository around the injected DAO and mapper.
     */
    @Provides
    fun provideFileRepository(fileDAO: FileDAO, fileEntityMapper: FileEntityMapper): FileRepository =
        FileRepositoryImpl(fileDAO, fileEntityMapper)
}
