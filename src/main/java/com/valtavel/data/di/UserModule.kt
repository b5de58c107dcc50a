/*
 * Hilt module that binds UserRepository for ViewModel-scoped injection by passing its DAOs,
 * mapper, remote data source and shared preferences wrapper to UserRepositoryImpl.
 */
package com.valtavel.data.di

import com.valtavel.data.services.user.UserRepositoryImpl
import com.valtavel.data.services.user.mapper.UserEntityMapper
import com.valtavel.domain.user.repository.UserRepository
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO
import com.valtavel.localdatasource.shared.SharedPref
import com.valtavel.localdatasource.user.dao.UserDAO
import com.valtavel.remotedatasource.firebase.RemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object UserModule {
    /**
     * Unscoped, so each injection point gets a fresh UserRepositoryImpl; ChatGPTModule's message
     * repository also gets its UserRepository through this provider.
     */
    @Provides
    fun provideUserRepository(
        userDAO: UserDAO,
        chatDAO: ChatDAO,
        userEntityMapper: UserEntityMapper,
        remoteDataSource: RemoteDataSource,
        sharedPreferences: SharedPref
    ): UserRepository =
        UserRepositoryImpl(
            userDAO,
            chatDAO,
            userEntityMapper,
            remoteDataSource,
            sharedPreferences
        )
}
