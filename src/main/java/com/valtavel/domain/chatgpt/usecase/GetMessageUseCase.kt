/*
 * Passes a chat id to MessageGPTRepository.getMessages and returns that flow unchanged.
 */
package com.valtavel.domain.chatgpt.usecase

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.repository.MessageGPTRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetMessageUseCase @Inject constructor(
    private val messageGPTRepository: MessageGPTRepository
) {
    /**
     * With MessageGPTRepositoryImpl, the flow keeps emitting a new list whenever the stored
     * messages change.
     */
    suspend fun getMessage(chatId: Int): Flow<State<List<Message>>> =
        messageGPTRepository.getMessages(chatId)
}
