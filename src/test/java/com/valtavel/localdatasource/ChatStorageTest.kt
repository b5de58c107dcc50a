package com.valtavel.localdatasource

import com.valtavel.data.di.ChatGPTModule
import com.valtavel.data.di.ChatGPTModule_ProvideMessageRepositoryFactory
import com.valtavel.data.di.UserModule
import com.valtavel.data.services.chatgpt.mapper.AskResponseMapper
import com.valtavel.data.services.chatgpt.mapper.BardAskResponseMapper
import com.valtavel.data.services.chatgpt.mapper.MessageEntityMapper
import com.valtavel.data.services.user.mapper.UserEntityMapper
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.domain.chatgpt.usecase.ChatUseCase
import com.valtavel.domain.chatgpt.usecase.GetMessageUseCase
import com.valtavel.localdatasource.chatgpt.entity.MessageEntity
import com.valtavel.localdatasource.db.MessageDatabase
import com.valtavel.localdatasource.di.MessageDatabaseModule
import com.valtavel.localdatasource.shared.SharedPrefImpl
import com.valtavel.remotedatasource.di.FirebaseModule
import com.valtavel.remotedatasource.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A chat's life in the app's own database: created with its opening SYSTEM message, listed,
 * filled, read back in order, deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatStorageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db: MessageDatabase = MessageDatabaseModule.provideDatabase(context)

    @After
    fun closeDb() = db.close()

    @Test
    fun chatIsCreatedListedFilledReadInOrderAndDeleted() = runBlocking<Unit> {
        // The network clients and the user repository are built because the repository factories
        // take them as arguments.
        val network = NetworkModule()
        val client = network.provideRetrofitClient(context)
        val pref = SharedPrefImpl(context)
        val serverClient = network.provideServerRetrofitClient(context, pref)
        val users = UserModule.provideUserRepository(
            db.userDAO(), db.chatDAO(), UserEntityMapper(), FirebaseModule().provideFirebaseDataSource(serverClient, pref), pref
        )
        val chats = ChatUseCase(ChatGPTModule.provideChatRepository(client, db.chatDAO(), db.messageDAO()))
        val messages = GetMessageUseCase(
            ChatGPTModule_ProvideMessageRepositoryFactory.provideMessageRepository(
                client, serverClient, AskResponseMapper(), BardAskResponseMapper(), MessageEntityMapper(),
                db.messageDAO(), db.chatDAO(), users
            )
        )

        // The Success body is the new chat's id. The prompt is stored as that chat's first
        // message, which is why SYSTEM leads the list read back below.
        val chatId = (chats.createChat("You are a poet", ChatAI.GPT).first() as State.Success).body
        val listed = (chats.getChats().first() as State.Success).body
        assertEquals(listOf(chatId to ChatAI.GPT), listed.map { it.chatId to it.chatAI })

        // MessageDAO.insert is a blocking call rather than a suspend one, so it runs on the IO
        // dispatcher instead of the test's thread.
        withContext(Dispatchers.IO) {
            // messageId is left at 0 so the database assigns the keys, placing these two after the
            // SYSTEM message.
            db.messageDAO().insert(MessageEntity(ownerChatId = chatId, sender = MessageSender.ME.name, message = "Write a haiku"))
            db.messageDAO().insert(MessageEntity(ownerChatId = chatId, sender = MessageSender.OPPOSITE.name, message = "Autumn moon"))
        }
        val stored = (messages.getMessage(chatId).first() as State.Success).body
        assertEquals(
            listOf(
                MessageSender.SYSTEM to "You are a poet",
                MessageSender.ME to "Write a haiku",
                MessageSender.OPPOSITE to "Autumn moon"
            ),
            stored.map { it.messageSender to it.message }
        )

        chats.deleteChat(chatId)
        // Collects getChats until an emission holds no chats, failing after five seconds, so the
        // check does not depend on when the delete reaches the table; any emission that is not a
        // Success fails the cast.
        withTimeout(5_000) { chats.getChats().first { (it as State.Success).body.isEmpty() } }
    }
}
