/*
 * Tells Hilt how to build the app-wide MessageDatabase and each of its seven DAOs. provideDatabase
 * opens the database once for the singleton component. Each DAO provider takes that instance and
 * returns the DAO from its accessor, and @Singleton keeps that result too, so every injection site
 * shares one DAO per type backed by the same database.
 */
package com.valtavel.localdatasource.di

import android.content.Context
import androidx.room.Room
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO
import com.valtavel.localdatasource.db.MessageDatabase
import com.valtavel.localdatasource.rytr.dao.FileDAO
import com.valtavel.localdatasource.rytr.dao.LanguageDAO
import com.valtavel.localdatasource.rytr.dao.ToneDAO
import com.valtavel.localdatasource.rytr.dao.UseCaseDAO
import com.valtavel.localdatasource.user.dao.UserDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MessageDatabaseModule {

    /**
     * One database file, "message_database", for the whole app.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): MessageDatabase =
        Room.databaseBuilder(context, MessageDatabase::class.java, "message_database").build()

    /**
     * db.messageDAO() also caches its DAO inside the database, so the injected DAO and any direct
     * accessor call return the same object.
     */
    @Provides
    @Singleton
    fun provideMessageDAO(db: MessageDatabase): MessageDAO = db.messageDAO()

    @Provides
    @Singleton
    fun provideChatDAO(db: MessageDatabase): ChatDAO = db.chatDAO()

    @Provides
    @Singleton
    fun provideUserDAO(db: MessageDatabase): UserDAO = db.userDAO()

    @Provides
    @Singleton
    fun provideFileDAO(db: MessageDatabase): FileDAO = db.fileDAO()

    @Provides
    @Singleton
    fun provideLanguageDAO(db: MessageDatabase): LanguageDAO = db.languageDAO()

    @Provides
    @Singleton
    fun provideToneDAO(db: MessageDatabase): ToneDAO = db.toneDAO()

    @Provides
    @Singleton
    fun provideUseCaseDAO(db: MessageDatabase): UseCaseDAO = db.useCaseDAO()
}
