/*
 * Exercises login and chat questions through the user, message and chat repositories. They are
 * built by calling the generated Dagger factory methods directly, with a real Room database and
 * the stub server. setUp builds shared preferences, the database and both Retrofit clients first,
 * because the Firebase data source and the repositories take them as arguments. The message
 * repository also takes the user repository. The question tests log in first, so the udid already
 * has a user in the database and on the server.
 */
package com.valtavel.data

import com.valtavel.data.di.ChatGPTModule
import com.valtavel.data.di.ChatGPTModule_ProvideMessageRepositoryFactory
import com.valtavel.data.di.UserModule_ProvideUserRepositoryFactory
import com.valtavel.data.services.chatgpt.mapper.AskResponseMapper
import com.valtavel.data.services.chatgpt.mapper.BardAskResponseMapper
import com.valtavel.data.services.chatgpt.mapper.MessageEntityMapper
import com.valtavel.data.services.user.mapper.UserEntityMapper
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.domain.chatgpt.repository.ChatRepository
import com.valtavel.domain.chatgpt.repository.MessageGPTRepository
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.model.UserSubscriptionType
import com.valtavel.domain.user.repository.UserRepository
import com.valtavel.localdatasource.db.MessageDatabase
import com.valtavel.localdatasource.di.MessageDatabaseModule_ProvideDatabaseFactory
import com.valtavel.localdatasource.di.SharedModule_ProvideSharedPrefFactory
import com.valtavel.remotedatasource.di.FirebaseModule
import com.valtavel.remotedatasource.di.FirebaseModule_ProvideFirebaseDataSourceFactory
import com.valtavel.remotedatasource.di.NetworkModule
import com.valtavel.remotedatasource.di.NetworkModule_ProvideRetrofitClientFactory
import com.valtavel.remotedatasource.di.NetworkModule_ProvideServerRetrofitClientFactory
import com.valtavel.stubs.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Login and chat questions through the repositories, wired as the app's component wires them,
 * against the stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemoteDataFlowTest {
    /**
     * Passed to initUser; the server keeps coins under this udid.
     */
    private val udid = "remote-flow-device"
    /**
     * Sent to createChat and expected as the first stored message of each chat.
     */
    private val prompt = "You are a chef"
    private lateinit var server: StubServer
    private lateinit var db: MessageDatabase
    private lateinit var users: UserRepository
    private lateinit var messages: MessageGPTRepository
    private lateinit var chats: ChatRepository

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        val context = RuntimeEnvironment.getApplication()
        val network = NetworkModule()
        val sharedPref = SharedModule_ProvideSharedPrefFactory.provideSharedPref(context)
        db = MessageDatabaseModule_ProvideDatabaseFactory.provideDatabase(context)
        // The server client also takes shared preferences, unlike the chat client below.
        val serverClient = NetworkModule_ProvideServerRetrofitClientFactory.provideServerRetrofitClient(network, context, sharedPref)
        val chatClient = NetworkModule_ProvideRetrofitClientFactory.provideRetrofitClient(network, context)
        val remote = FirebaseModule_ProvideFirebaseDataSourceFactory.provideFirebaseDataSource(FirebaseModule(), serverClient, sharedPref)
        users = UserModule_ProvideUserRepositoryFactory.provideUserRepository(
            db.userDAO(), db.chatDAO(), UserEntityMapper(), remote, sharedPref
        )
        messages = ChatGPTModule_ProvideMessageRepositoryFactory.provideMessageRepository(
            chatClient, serverClient, AskResponseMapper(), BardAskResponseMapper(), MessageEntityMapper(),
            db.messageDAO(), db.chatDAO(), users
        )
        // Called on the module directly rather than through a factory class.
        chats = ChatGPTModule.provideChatRepository(chatClient, db.chatDAO(), db.messageDAO())
    }

    @After
    fun tearDown() {
        // The database is closed before the server stops.
        db.close()
        server.stop()
    }

    /**
     * toList collects every emission until the flow completes, so a failed login gives an empty
     * list.
     */
    private fun login(): List<User> = runBlocking { users.initUser("token", udid, UserSubscriptionType.FREE).toList() }

    /**
     * The cast throws if loading the user did not succeed.
     */
    private fun savedUser(): User = runBlocking { (users.getUserSingle() as State.Success).body }

    /** Asks [text] in a new chat with [ai] and returns the texts stored in that chat. */
    private fun ask(ai: ChatAI, text: String): List<String> = runBlocking {
        val chatId = (chats.createChat(prompt, ai).first() as State.Success).body
        // toList waits for the whole question flow to finish before the stored messages are read.
        messages.askQuestion(chatId, text, MessageSender.ME).toList()
        // Reads the chat's stored messages on Dispatchers.IO rather than on the runBlocking
        // thread.
        withContext(Dispatchers.IO) { db.messageDAO().getMessages(chatId).map { it.message } }
    }

    @Test
    fun newDeviceGetsFiveCoinsAndKeepsItsCoinsOnNextLogin() {
        // A first login gives 5 coins, and the same count is saved locally.
        assertEquals(5, login().single().coin)
        assertEquals(5, savedUser().coin)
        runBlocking { users.useCoin().toList() }
        // A second login keeps the spent count of 4 instead of resetting to 5.
        assertEquals(4, login().single().coin)
        assertEquals(4, savedUser().coin)
    }

    @Test
    fun gptQuestionStoresComputedAnswerAndSpendsACoin() {
        login()
        val stored = ask(ChatAI.GPT, "How do I boil an egg?")
        // Stored order: the prompt, then the question, then the answer.
        assertEquals(listOf(prompt, "How do I boil an egg?"), stored.take(2))
        // The computed answer echoes both the question and the prompt.
        assertTrue(stored[2], stored[2].contains("How do I boil an egg?") && stored[2].contains(prompt))
        // The coin is spent on the server and in the saved user, 5 to 4.
        assertEquals(4, server.coins(udid))
        assertEquals(4, savedUser().coin)
    }

    @Test
    fun bardQuestionStoresAnswerAndSpendsNoCoin() {
        login()
        val stored = ask(ChatAI.BARD, "Why is the sky blue?")
        // The prompt, the question and one answer; no coin leaves the server's 5.
        assertEquals(3, stored.size)
        assertTrue(stored[2], stored[2].contains("Why is the sky blue?"))
        assertEquals(5, server.coins(udid))
    }

    @Test
    fun unreachableServerStoresFallbackAndLoginEmitsNothing() {
        // With the server stopped, both login and the question fail to connect.
        server.stop()
        assertTrue(login().isEmpty())
        // The fallback text is stored as the chat's last message.
        assertEquals("There is a problem please try again", ask(ChatAI.GPT, "Hello?").last())
    }
}
