package com.valtavel.localdatasource.chatgpt.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtavel.localdatasource.chatgpt.entity.ChatEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatDAO {

    /**
     * A chat with an existing chatId is replaced; returns the row id, which is the chatId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatEntity: ChatEntity): Long

    @Query("DELETE FROM chats WHERE chatId = :chatId")
    fun deleteById(chatId: Int)

    @Query("SELECT * FROM chats WHERE chatId = :chatId")
    fun findById(chatId: Int): ChatEntity

    @Query("SELECT*FROM chats")
    fun getAllChats(): Flow<List<ChatEntity>>

    suspend fun getChats(): Flow<List<ChatEntity>> = getAllChats()
}
