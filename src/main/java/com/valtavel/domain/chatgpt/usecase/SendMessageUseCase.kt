/*
 * Sends text into a chat through MessageGPTRepository.askQuestion, with the sender fixed as the
 * user.
 */
package com.valtavel.domain.chatgpt.usecase

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.domain.chatgpt.repository.MessageGPTRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Holds no state. With MessageGPTRepositoryImpl, each call stores the message and the reply, and
 * on the GPT branch it spends a coin.
 */
class SendMessageUseCase @Inject constructor(
    private val messageGPTRepository: MessageGPTRepository
) {
    /**
     * The text is sent as the user's own message.
     */
    suspend fun sendMessage(chatId: Int, message: String): Flow<State<Message>> =
        messageGPTRepository.askQuestion(chatId, message, MessageSender.ME)
}
