/*
 * Binds RytrRepository for view model graphs. It hands the named Retrofit client, the language,
 * tone, use case and file DAOs, three entity mappers and UserRepository to RytrRepositoryImpl in
 * the same order they arrive.
 */
package com.valtavel.data.di

import com.valtavel.data.services.rytr.RytrRepositoryImpl
import com.valtavel.data.services.rytr.mapper.LanguageEntityMapper
import com.valtavel.data.services.rytr.mapper.TonesEntityMapper
import com.valtavel.data.services.rytr.mapper.UseCaseEntityMapper
import com.valtavel.domain.rytr.repository.RytrRepository
import com.valtavel.domain.user.repository.UserRepository
import com.valtavel.localdatasource.rytr.dao.FileDAO
import com.valtavel.localdatasource.rytr.dao.LanguageDAO
import com.valtavel.localdatasource.rytr.dao.ToneDAO
import com.valtavel.localdatasource.rytr.dao.UseCaseDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named
import retrofit2.Retrofit

/**
 * Installed in ViewModelComponent, so the binding is visible only to view models and what they
 * inject; every input, including UserRepository, must be reachable from that component or one of
 * its parents.
 */
@Module
@InstallIn(ViewModelComponent::class)
object RytrModule {
    /**
     * Takes the "rytr" Retrofit, not the chat or server one. Unscoped.
     */
    @Provides
    fun provideRytrRepository(
        @Named("rytr") retrofit: Retrofit,
        languageDAO: LanguageDAO,
        toneDAO: ToneDAO,
        useCaseDAO: UseCaseDAO,
        fileDAO: FileDAO,
        languageEntityMapper: LanguageEntityMapper,
        tonesEntityMapper: TonesEntityMapper,
        useCaseEntityMapper: UseCaseEntityMapper,
        userRepository: UserRepository,
    ): RytrRepository =
        RytrRepositoryImpl(
            retrofit,
            languageDAO,
            toneDAO,
            useCaseDAO,
            fileDAO,
            languageEntityMapper,
            tonesEntityMapper,
            useCaseEntityMapper,
            userRepository
        )
}
