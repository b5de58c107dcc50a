package com.valtavel.localdatasource.chatgpt.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of `messages`, and also the last message embedded in a chat row. messageId 0 lets the
 * database assign the key on insert. isPrompt marks a chat's opening SYSTEM message.
 */
@Entity(tableName = "messages")
data class MessageEntity(
    @PrimaryKey(autoGenerate = true)
    val messageId: Int = 0,
    val ownerChatId: Int?,
    val sender: String,
    val message: String,
    val isPrompt: Boolean? = false,
    val time: Long = System.currentTimeMillis(),
)
