package com.valtavel.localdatasource.chatgpt.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtavel.localdatasource.chatgpt.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messageEntity: MessageEntity): Long

    /**
     * The chat's messages in the order they were stored.
     */
    @Query("SELECT * FROM messages WHERE ownerChatId = :chatId ORDER BY messageId")
    fun getMessages(chatId: Int): List<MessageEntity>

    /**
     * As getMessages, re-emitted whenever the messages table changes.
     */
    @Query("SELECT * FROM messages WHERE ownerChatId = :chatId ORDER BY messageId")
    fun getRealTimeMessages(chatId: Int): Flow<List<MessageEntity>>
}
