/*
 * Hilt module that binds SharedPref to SharedPrefImpl for the whole app.
 */
package com.valtavel.localdatasource.di

import android.content.Context
import com.valtavel.localdatasource.shared.SharedPref
import com.valtavel.localdatasource.shared.SharedPrefImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedModule {

    /**
     * Scoped to SingletonComponent, so every injection shares one instance built with the
     * application context rather than an activity's.
     */
    @Provides
    @Singleton
    fun provideSharedPref(@ApplicationContext app: Context): SharedPref =
        SharedPrefImpl(app)

}
