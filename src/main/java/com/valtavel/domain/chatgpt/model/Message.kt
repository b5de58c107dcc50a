package com.valtavel.domain.chatgpt.model

/**
 * One chat message; messageId is null when the chat has no stored message yet.
 */
data class Message(
    val messageId: Int?,
    val message: String,
    val messageSender: MessageSender
)
