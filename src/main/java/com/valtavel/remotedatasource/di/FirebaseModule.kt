/*
 * Hilt module that binds RemoteDataSource to RemoteDataSourceImpl for ViewModel-scoped injection,
 * building it from the Retrofit instance named "server" and SharedPref.
 */
package com.valtavel.remotedatasource.di

import com.valtavel.localdatasource.shared.SharedPref
import com.valtavel.remotedatasource.firebase.RemoteDataSource
import com.valtavel.remotedatasource.remote.RemoteDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
class FirebaseModule {
    @Provides
    fun provideFirebaseDataSource(
        @Named("server") retrofit: Retrofit,
        sharedPref: SharedPref
    ): RemoteDataSource {
        // The method has no scope annotation, so each injection point gets a new instance.
        return RemoteDataSourceImpl(retrofit, sharedPref)
    }
}
