/*
 * Declares one Room database of seven entity tables at schema version 1, with schema export turned
 * off, and one abstract accessor for each DAO. MessageDatabase_Impl fills in the tables and
 * accessors, and MessageDatabaseModule builds the instance and hands each DAO to injection.
 */
package com.valtavel.localdatasource.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO
import com.valtavel.localdatasource.chatgpt.entity.ChatEntity
import com.valtavel.localdatasource.chatgpt.entity.MessageEntity
import com.valtavel.localdatasource.rytr.dao.FileDAO
import com.valtavel.localdatasource.rytr.dao.LanguageDAO
import com.valtavel.localdatasource.rytr.dao.ToneDAO
import com.valtavel.localdatasource.rytr.dao.UseCaseDAO
import com.valtavel.localdatasource.rytr.entity.FileEntity
import com.valtavel.localdatasource.rytr.entity.LanguageEntity
import com.valtavel.localdatasource.rytr.entity.ToneEntity
import com.valtavel.localdatasource.rytr.entity.UseCaseEntity
import com.valtavel.localdatasource.user.dao.UserDAO
import com.valtavel.localdatasource.user.entity.UserEntity

/**
 * The app's one database. Its tables are created by MessageDatabase_Impl.
 */
@Database(
    entities = [
        ChatEntity::class,
        MessageEntity::class,
        UserEntity::class,
        FileEntity::class,
        LanguageEntity::class,
        ToneEntity::class,
        UseCaseEntity::class,
    ],
    version = 1,
    exportSchema = false
)
/**
 * Room.databaseBuilder in MessageDatabaseModule is given this abstract class and returns the
 * concrete MessageDatabase_Impl.
 */
abstract class MessageDatabase : RoomDatabase() {
    /**
     * MessageDatabase_Impl overrides each accessor to build its DAO on the first call and then
     * return that same instance, so repeated calls share one DAO.
     */
    abstract fun messageDAO(): MessageDAO
    abstract fun chatDAO(): ChatDAO
    abstract fun userDAO(): UserDAO
    abstract fun fileDAO(): FileDAO
    abstract fun languageDAO(): LanguageDAO
    abstract fun toneDAO(): ToneDAO
    abstract fun useCaseDAO(): UseCaseDAO
}
