/*
 * Passes each chat operation straight to the injected ChatRepository and adds no logic of its own.
 */
package com.valtavel.domain.chatgpt.usecase

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.chatgpt.repository.ChatRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChatUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
) {
    /**
     * Wraps the repository flow in a new cold flow, so the repository's createChat runs only when
     * the result is collected, and again on each collection.
     */
    suspend fun createChat(prompt: String, chatAI: ChatAI): Flow<State<Int>> =
        flow { chatRepository.createChat(prompt, chatAI).collect { emit(it) } }

    suspend fun getChats() = chatRepository.getChats()

    suspend fun deleteChat(chatId: Int) = chatRepository.deleteChat(chatId)

    suspend fun getChat(chatId: Int) = chatRepository.getChat(chatId)
}
