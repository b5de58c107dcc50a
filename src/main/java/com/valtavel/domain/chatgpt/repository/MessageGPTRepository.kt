/*
 * Declares the chat message contract: asking a question in a chat, and reading that chat's stored
 * messages.
 */
package com.valtavel.domain.chatgpt.repository

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender

import kotlinx.coroutines.flow.Flow

interface MessageGPTRepository {
    /**
     * messageSender is the sender the new message is stored under; the flow reports the reply or
     * an error.
     */
    suspend fun askQuestion(chatId: Int, message: String, messageSender: MessageSender): Flow<State<Message>>

    suspend fun getMessages(chatId: Int): Flow<State<List<Message>>>
}
