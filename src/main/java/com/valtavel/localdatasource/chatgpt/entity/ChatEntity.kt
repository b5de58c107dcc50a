/*
 * Room row for the Chats table, with the last message's columns embedded inline in the same row.
 */
package com.valtavel.localdatasource.chatgpt.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving chatId at 0 lets Room generate the id on insert.
 */
@Entity(tableName = "Chats")
data class ChatEntity(
    @PrimaryKey(autoGenerate = true)
    var chatId: Int = 0,

    @Embedded
    var lastMessageEntity: MessageEntity? = null,

    var time: Long = System.currentTimeMillis(),

    @ColumnInfo(defaultValue = "")
    val chatAI: String? = "",
)
