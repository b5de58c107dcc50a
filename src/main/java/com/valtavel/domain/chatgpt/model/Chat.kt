/*
 * Domain chat: its id, newest message and the AI it uses.
 */
package com.valtavel.domain.chatgpt.model

data class Chat(
    val chatId: Int,
    val lastMessage: Message,
    val chatAI: ChatAI
)
