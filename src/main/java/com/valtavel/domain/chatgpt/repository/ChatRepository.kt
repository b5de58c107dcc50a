/*
 * Chat storage contract that ChatUseCase calls; creating and listing report progress as State
 * flows, while deleting and fetching one chat are plain suspend calls.
 */
package com.valtavel.domain.chatgpt.repository

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.Chat
import com.valtavel.domain.chatgpt.model.ChatAI

import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    suspend fun createChat(prompt: String, chatAI: ChatAI): Flow<State<Int>>

    suspend fun getChats(): Flow<State<List<Chat>>>

    suspend fun deleteChat(chatId: Int)

    suspend fun getChat(chatId: Int): Chat
}
