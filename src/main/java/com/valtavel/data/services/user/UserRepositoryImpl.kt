/*
 * Keeps the current user in a local database, keyed by the user id held in shared preferences, and
 * syncs it with a remote source. Remote responses are written to the database through
 * updateOrInsertDB, and most results are then read back from the database and mapped to the domain
 * model. initUser stores the udid and user id that later reads and writes depend on, so it needs
 * to run first. All flows run on the IO dispatcher.
 */
package com.valtavel.data.services.user

import com.valtavel.data.services.user.mapper.UserEntityMapper
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.model.UserSubscriptionType
import com.valtavel.domain.user.repository.UserRepository
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO
import com.valtavel.localdatasource.shared.SharedPref
import com.valtavel.localdatasource.user.dao.UserDAO
import com.valtavel.localdatasource.user.entity.UserEntity
import com.valtavel.remotedatasource.firebase.RemoteDataSource
import com.valtavel.remotedatasource.services.server.response.UserResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.channelFlow

class UserRepositoryImpl @Inject constructor(
    private val userDAO: UserDAO,
    private val chatDAO : ChatDAO,
    private val userEntityMapper: UserEntityMapper,
    private val remoteDataSource: RemoteDataSource,
    private val sharedPref: SharedPref


) : UserRepository {

    /**
     * Emits the first row from each list the DAO flow produces for the saved user id, or null when
     * the list is empty.
     */
    private fun getCurrentUserFromDB(): Flow<UserEntity?> = flow {
        userDAO.getUser(sharedPref.getUserId()).collect { emit(it.firstOrNull()) }
    }.flowOn(Dispatchers.IO)

    /**
     * Every emission is wrapped in State.Success, even a null entity, which is passed to the
     * mapper as is.
     */
    override fun getCurrentUser(): Flow<State<User>> = channelFlow {
        getCurrentUserFromDB().collect { userEntity ->
            send(State.Success(userEntityMapper.map(userEntity)))
        }
    }.flowOn(Dispatchers.IO)


    override suspend fun initUser(
        pnsToken: String,
        udid: String,
        userType: UserSubscriptionType
    ): Flow<User> =

        flow {
            sharedPref.saveUserInfo(udid = udid, pnsToken = pnsToken)
            // A response with any code other than 200 is skipped, so the returned flow can
            // complete without emitting anything.
            remoteDataSource.getOrInitUser(pnsToken = pnsToken, udid = udid, userSubscriptionType = userType.name).collect { response ->
                if (response.code != 200) return@collect
                // save new user in local data source
                // modify shared pref
                sharedPref.saveUserId(response.data.userId)
                // The row is written before the first-time flag is updated, so it holds the flag's
                // earlier value.
                updateOrInsertDB(response.data)
                sharedPref.updateIsUserOpenFirstTime()
                // first() takes a single snapshot, read after the insert so it reflects the new
                // row.
                emit(userEntityMapper.map(getCurrentUserFromDB().first()))
            }
        }.flowOn(Dispatchers.IO)


    override suspend fun getUserSingle(): State<User> = State.Success(userEntityMapper.map(getCurrentUserFromDB().first()))


    override fun useCoin(): Flow<State<User>> = flow {
        remoteDataSource.updateUser(isUseCoin = true, UserSubscriptionType.FREE.name).collect {
            // The response is stored even when the coin count is zero, so the local row matches
            // the remote one. For example, a count of 0 gives an ErrorState, while a count of 3
            // gives Success with the stored user.
            updateOrInsertDB(it)
            if (it.coin == 0) {
                emit(State.ErrorState("There are no enough coin"))
                return@collect
            }
            emit(State.Success(userEntityMapper.map(getCurrentUserFromDB().first())))
        }
    }.flowOn(Dispatchers.IO)


    override fun userCanUseFeature(chatId: Int?): Flow<State<Boolean>> = flow {
        if (chatId != null) {
            // A missing chatAI becomes an empty string and falls through to the user check below.
            val chatAI = chatDAO.findById(chatId).chatAI ?: ""
            if (chatAI == ChatAI.BARD.name) {
                emit(State.Success(true))
                return@flow
            }
        }
        val userEntity = getCurrentUserFromDB().first()
        // Premium users pass, and free users pass with at least one coin. A null user or any other
        // subscription gives an ErrorState with an empty message.
        when {
            userEntity?.subscription == UserSubscriptionType.PREMIUM.name -> emit(State.Success(true))
            userEntity?.subscription == UserSubscriptionType.FREE.name && userEntity.coin >= 1 -> emit(State.Success(true))
            else -> emit(State.ErrorState(""))
        }
    }.flowOn(Dispatchers.IO)


    override fun setUserType(userType: UserSubscriptionType) = flow {
        // Sends isUseCoin as false and emits true once for each response, after it is stored.
        remoteDataSource.updateUser(isUseCoin = false, userType.name).collect {
            updateOrInsertDB(it)
            emit(true)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Combines the response's status, coin and id with the udid and first-time flag read from
     * shared preferences.
     */
    private fun updateOrInsertDB(userResponse: UserResponse) {
        userDAO.insert(
            UserEntity(
                userUdid = sharedPref.getUdid(),
                subscription = userResponse.userStatus,
                coin = userResponse.coin,
                userId = userResponse.userId,
                isOpenFirstTime = sharedPref.isUserOpenFirstTime(),
            )
        )
    }

}
