/*
 * Thin domain layer over UserRepository: each public method passes its arguments on and returns
 * the repository's result as is, except the user stream, which is moved to the IO dispatcher.
 */
package com.valtavel.domain.user.usecase

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.model.UserSubscriptionType
import com.valtavel.domain.user.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class UserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun getUserObservable(): Flow<State<User>> {
        // flowOn moves only the upstream repository work to Dispatchers.IO, and collectors still
        // receive values on their own context.
        return userRepository.getCurrentUser().flowOn(Dispatchers.IO)
    }

    suspend fun loginUser(pnsToken: String, udid: String, userType: UserSubscriptionType): Flow<User> {
        return userRepository.initUser(pnsToken, udid, userType)
    }

    fun canUserUseFeature(chatId: Int?): Flow<State<Boolean>> {
        return userRepository.userCanUseFeature(chatId)
    }

    private suspend fun getUserSingle(): State<User> {
        return userRepository.getUserSingle()
    }

    fun setUserPremium(userType: UserSubscriptionType): Flow<Boolean> {
        return userRepository.setUserType(userType)
    }

}
