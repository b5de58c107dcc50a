/*
 * Sends a user's question to a chat's AI backend, stores both sides of the exchange locally, and
 * exposes stored messages as flows. askQuestion reads the chat record, saves the user's message,
 * and then picks a path based on the chat's chatAI value. Either the whole stored history goes to
 * the ChatGPT service, or only the latest text goes to the server service. The reply is saved as
 * an OPPOSITE message and set as the chat's last message before one State is emitted.
 */
package com.valtavel.data.services.chatgpt

import com.valtavel.data.services.chatgpt.mapper.AskResponseMapper
import com.valtavel.data.services.chatgpt.mapper.BardAskResponseMapper
import com.valtavel.data.services.chatgpt.mapper.MessageEntityMapper
import com.valtavel.data.utility.toDomainState
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.domain.chatgpt.repository.MessageGPTRepository
import com.valtavel.domain.user.repository.UserRepository
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO
import com.valtavel.localdatasource.chatgpt.entity.MessageEntity
import com.valtavel.remotedatasource.model.NetworkResponse
import com.valtavel.remotedatasource.services.chatgpt.ChatGPTService
import com.valtavel.remotedatasource.services.chatgpt.request.MessageRequest
import com.valtavel.remotedatasource.services.server.ServerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

class MessageGPTRepositoryImpl @Inject constructor(
    private val retrofit: Retrofit,
    @Named("server") private val serverRetrofit: Retrofit,
    private val askResponseMapper: AskResponseMapper,
    private val bardAskResponseMapper: BardAskResponseMapper,
    private val messageEntityMapper: MessageEntityMapper,
    private val messageDAO: MessageDAO,
    private val chatDAO: ChatDAO,
    private val userRepository: UserRepository,
) : MessageGPTRepository {
    /**
     * Both service proxies are created from their Retrofit instances on first use: the default one
     * for ChatGPT and the "server"-named one for the other backend.
     */
    private val services: ChatGPTService by lazy { retrofit.create(ChatGPTService::class.java) }
    private val serverService: ServerService by lazy { serverRetrofit.create(ServerService::class.java) }

    override suspend fun askQuestion(
        chatId: Int,
        message: String,
        messageSender: MessageSender,
    ): Flow<State<Message>> = flow {
        coroutineScope {
            val chat = chatDAO.findById(chatId)

            // The stored chatAI string is compared to the GPT enum name, so any other value goes
            // to the server branch.
            if (chat.chatAI == ChatAI.GPT.name) {
                messageDAO.insert(
                    MessageEntity(
                        ownerChatId = chatId,
                        sender = messageSender.name,
                        message = message
                    )
                )
                // The query runs after the insert above, so the history includes the new question;
                // LOADING rows are dropped so placeholders never reach the model.
                val messages = messageDAO.getMessages(chatId).filter {
                    it.sender != MessageSender.LOADING.name
                }.map {
                    MessageRequest(
                        role = getSender(messageSender = MessageSender.valueOf(it.sender)),
                        content = it.message,
                    )
                }
                val responseChat =
                    async { services.askQuestion(message = messages) }

                // If the call is not a Success or any part of the path is null, a fixed notice is
                // stored as the assistant's reply instead, so the chat still gets an answer row.
                val networkMessage =
                    (responseChat.await() as? NetworkResponse.Success)?.body?.choices?.get(0)?.message?.content
                        ?: "There is a problem please try again"
                val entity = MessageEntity(
                    ownerChatId = chatId,
                    sender = MessageSender.OPPOSITE.name,
                    message = networkMessage
                )
                messageDAO.insert(entity)
                // The chat's last message is updated and the chat is saved again, so chat lists
                // can show the latest reply.
                chat.lastMessageEntity = entity
                chatDAO.insert(chat)
                // The coin flow is collected to completion here, so a coin is charged only on the
                // GPT path and before anything is emitted.
                userRepository.useCoin().collect()

                // Awaiting the same Deferred again returns its finished result without a second
                // request; the raw response is mapped with askResponseMapper.
                emit(
                    responseChat.await().toDomainState(askResponseMapper)
                )
            } else {
                messageDAO.insert(
                    MessageEntity(
                        ownerChatId = chatId,
                        sender = messageSender.name,
                        message = message
                    )
                )
                val messages = messageDAO.getMessages(chatId).filter {
                    it.sender != MessageSender.LOADING.name
                }.map {
                    MessageRequest(
                        role = getSender(messageSender = MessageSender.valueOf(it.sender)),
                        content = it.message,
                    )
                }

                // Only the latest message text is sent here; the reply's answer field becomes the
                // stored OPPOSITE message.
                val resAsync = async { serverService.askQuestion(message = message) }
                val res = resAsync.await()
                val entity = MessageEntity(
                    ownerChatId = chatId,
                    sender = MessageSender.OPPOSITE.name,
                    message = res.answer
                )
                messageDAO.insert(entity)
                chat.lastMessageEntity = entity
                chatDAO.insert(chat)

                // The server reply goes through bardAskResponseMapper and is always emitted as
                // Success on this path.
                val networkChatState = bardAskResponseMapper.map(res)

                emit(
                    State.Success(networkChatState)
                )
            }


        }
    }.flowOn(Dispatchers.IO)


    override suspend fun getMessages(chatId: Int): Flow<State<List<Message>>> = flow {
        // The empty catch ends the stream quietly on an upstream error, so collectors see no
        // failure state; each database update is mapped and emitted as a new Success list.
        messageDAO.getRealTimeMessages(chatId = chatId).catch { }
            .collect { entities ->
                emit(State.Success(entities.map { messageEntityMapper.map(it) }))
            }
    }

    /**
     * Converts the stored sender into the role strings that MessageRequest carries: ME is "user",
     * OPPOSITE is "assistant" and SYSTEM is "system".
     */
    private fun getSender(messageSender: MessageSender) = when (messageSender) {
        MessageSender.ME -> "user"
        MessageSender.OPPOSITE -> "assistant"
        MessageSender.SYSTEM -> "system"
        else -> "" // should'nt be happened.
    }

}
