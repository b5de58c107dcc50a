/*
 * Checks that the Rytr repository falls back to its database tables when the API cannot be
 * reached. A repository is built from the real modules over the Room database, with its HTTP
 * clients pointed at StubServer. The test runs with the stub server stopped, then running, then
 * stopped again. Each phase calls repository() anew, since NetworkModule reads its base URLs when
 * a client is built.
 */
package com.valtavel.data

import com.valtavel.data.di.RytrModule
import com.valtavel.data.di.UserModule
import com.valtavel.data.services.rytr.mapper.LanguageEntityMapper
import com.valtavel.data.services.rytr.mapper.TonesEntityMapper
import com.valtavel.data.services.rytr.mapper.UseCaseEntityMapper
import com.valtavel.data.services.user.mapper.UserEntityMapper
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.rytr.repository.RytrRepository
import com.valtavel.localdatasource.db.MessageDatabase
import com.valtavel.localdatasource.di.MessageDatabaseModule
import com.valtavel.localdatasource.shared.SharedPrefImpl
import com.valtavel.remotedatasource.di.FirebaseModule
import com.valtavel.remotedatasource.di.NetworkModule
import com.valtavel.stubs.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Rytr lists are kept in the database, so they outlive an unreachable API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RytrRepositoryImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db: MessageDatabase = MessageDatabaseModule.provideDatabase(context)

    @After
    fun closeDb() = db.close()

    /**
     * Wires the same modules the app uses; a user repository is built too because RytrModule takes
     * one, and its remote source goes through the server client.
     */
    private fun repository(): RytrRepository {
        val network = NetworkModule()
        val pref = SharedPrefImpl(context)
        val remote = FirebaseModule().provideFirebaseDataSource(network.provideServerRetrofitClient(context, pref), pref)
        return RytrModule.provideRytrRepository(
            network.provideRytrRetrofitClient(context), db.languageDAO(), db.toneDAO(), db.useCaseDAO(), db.fileDAO(),
            LanguageEntityMapper(), TonesEntityMapper(), UseCaseEntityMapper(),
            UserModule.provideUserRepository(db.userDAO(), db.chatDAO(), UserEntityMapper(), remote, pref)
        )
    }

    @Test
    fun listsComeFromTheTableWhenTheApiFails() = runBlocking<Unit> {
        // The settings point at a stopped server, and no fetch has succeeded yet.
        StubServer.startForApp().stop()
        // With the server down and the tables still empty there is nothing to fall back on, so the
        // first emission is an error.
        assertTrue(repository().getTones().first() is State.ErrorState)

        val online = StubServer.startForApp()
        val fetched = (repository().getUseCases().first() as State.Success).body
        assertTrue(fetched.isNotEmpty() && fetched.all { it.inputs.isNotEmpty() })
        online.stop()

        // The server is stopped again, so an equal list can only have come from what the previous
        // fetch stored.
        assertEquals(fetched, (repository().getUseCases().first() as State.Success).body)
        // Generation has no stored fallback: with the API down it yields an error.
        assertTrue(repository().generateDocument("x", "y", fetched[0].id, emptyMap()).first() is State.ErrorState)
    }
}
