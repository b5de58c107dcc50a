/*
 * Checks UserRepositoryImpl against a fake remote source and the Room database. Before any login
 * it reports default values. After initUser, the returned user and the stored current user both
 * hold the server's reply. A second login shows the first-open flag cleared, both in the returned
 * user and in getUserSingle.
 */
package com.valtavel.data

import com.valtavel.data.services.user.UserRepositoryImpl
import com.valtavel.data.services.user.mapper.UserEntityMapper
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.model.UserSubscriptionType
import com.valtavel.localdatasource.db.MessageDatabase
import com.valtavel.localdatasource.di.MessageDatabaseModule
import com.valtavel.localdatasource.shared.SharedPrefImpl
import com.valtavel.remotedatasource.firebase.RemoteDataSource
import com.valtavel.remotedatasource.services.server.response.ServerBaseResponse
import com.valtavel.remotedatasource.services.server.response.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The user the server replies with becomes the current user kept in the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UserRepositoryImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db: MessageDatabase = MessageDatabaseModule.provideDatabase(context)

    /** Answers every login with the same account: a premium user with 3 coins. */
    private val server = object : RemoteDataSource {
        // Its userStatus of PREMIUM differs from the FREE type the test logs in with, which shows
        // whose subscription the repository keeps.
        val reply = UserResponse(authozationKey = "key-1", coin = 3, userId = "user-1", userStatus = "PREMIUM")

        // The fake ignores every argument, so each login gets the same reply whatever token,
        // device or subscription type is passed.
        override fun getOrInitUser(pnsToken: String, udid: String, userSubscriptionType: String):
            Flow<ServerBaseResponse<UserResponse>> = flowOf(ServerBaseResponse(reply, "", 200))

        override fun updateUser(isUseCoin: Boolean, userSubscriptionType: String) =
            flowOf(reply)
    }

    @After
    fun closeDb() = db.close()

    @Test
    fun loginReplyIsSavedAndReadBackAsTheCurrentUser() = runBlocking<Unit> {
        val users = UserRepositoryImpl(db.userDAO(), db.chatDAO(), UserEntityMapper(), server, SharedPrefImpl(context))

        // Nothing stored yet: the defaults of a first-open FREE user with 5 coins.
        assertEquals(User("", UserSubscriptionType.FREE, 5, true), (users.getCurrentUser().first() as State.Success).body)

        val loggedIn = users.initUser("token", "device-1", UserSubscriptionType.FREE).first()
        // The reply's userId, PREMIUM status and 3 coins replace the requested FREE type and the
        // default 5 coins; isFirstOpen is still true on this first login.
        assertEquals(User("user-1", UserSubscriptionType.PREMIUM, 3, true), loggedIn)
        assertEquals(loggedIn, (users.getCurrentUser().first() as State.Success).body)

        // A later login is no longer the first open.
        assertEquals(false, users.initUser("token", "device-1", UserSubscriptionType.FREE).first().isFirstOpen)
        // getUserSingle is read once rather than as a flow, and agrees with what the second login
        // returned.
        assertEquals(false, (users.getUserSingle() as State.Success).body.isFirstOpen)
    }
}
