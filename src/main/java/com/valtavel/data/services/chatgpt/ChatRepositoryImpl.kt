/*
 * Stores chats and their messages through ChatDAO and MessageDAO, and maps stored chat rows into
 * domain Chat objects. createChat writes the chat row first and then uses its generated id as the
 * owner of the prompt message, so the two inserts must run in that order. getChats passes on each
 * list from the DAO's chat stream as a State.Success, while getChat reads one chat a single time
 * on the IO dispatcher.
 */
package com.valtavel.data.services.chatgpt

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.Chat
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.domain.chatgpt.repository.ChatRepository
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO
import com.valtavel.localdatasource.chatgpt.entity.ChatEntity
import com.valtavel.localdatasource.chatgpt.entity.MessageEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

class ChatRepositoryImpl @Inject constructor(
    private val retrofit: Retrofit,
    private val chatDAO: ChatDAO,
    private val messageDAO: MessageDAO
) : ChatRepository {

    override suspend fun createChat(prompt: String, chatAI: ChatAI): Flow<State<Int>> = flow {
        coroutineScope {
            // The insert returns the new row id as a Long, which is narrowed to Int so it can
            // serve as ownerChatId and as the emitted result.
            val chatId = chatDAO.insert(ChatEntity(chatAI = chatAI.name)).toInt()
            messageDAO.insert(
                MessageEntity(
                    ownerChatId = chatId,
                    message = prompt,
                    isPrompt = true,
                    sender = MessageSender.SYSTEM.name
                )
            )
            // The id is emitted only after both inserts have finished, so a collector never
            // receives a chat id that has no prompt message yet.
            emit(State.Success(chatId))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun getChats(): Flow<State<List<Chat>>> = flow {
        chatDAO.getAllChats().map { chatEntities ->
            chatEntities.map {
                // A chat with no last message gets a null messageId and empty text, and a null
                // chatAI falls back to GPT; an unknown stored name makes valueOf throw
                // IllegalArgumentException.
                Chat(
                    chatId = it.chatId,
                    lastMessage = Message(
                        messageId = it.lastMessageEntity?.messageId,
                        message = it.lastMessageEntity?.message ?: "",
                        messageSender = MessageSender.ME
                    ),
                    chatAI = ChatAI.valueOf(it.chatAI ?: ChatAI.GPT.name)
                )
            }
        }.map {
            State.Success(it)
        }.collect {
            emit(it)
        }
    }

    override suspend fun getChat(chatId: Int): Chat = withContext(Dispatchers.IO) {
        val chat = chatDAO.findById(chatId)

        Chat(
            chatId = chat.chatId,
            lastMessage = Message(
                messageId = chat.lastMessageEntity?.messageId,
                message = chat.lastMessageEntity?.message ?: "",
                messageSender = MessageSender.ME
            ),
            chatAI = ChatAI.valueOf(chat.chatAI ?: ChatAI.GPT.name)
        )
    }


    override suspend fun deleteChat(chatId: Int) {
        // The delete runs in a new scope of its own, so this function returns without waiting for
        // the row to be removed.
        CoroutineScope(Dispatchers.IO).launch {
            chatDAO.deleteById(chatId)
        }
    }
}
