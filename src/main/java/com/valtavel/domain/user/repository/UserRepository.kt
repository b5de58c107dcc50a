/*
 * Contract that UserUseCase forwards to: user setup, the current user as a State stream or single
 * value, subscription changes, coin use and a feature check whose chatId may be null.
 */
package com.valtavel.domain.user.repository

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.model.UserSubscriptionType
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun initUser(pnsToken: String, udid: String, userType: UserSubscriptionType): Flow<User>
    fun getCurrentUser(): Flow<State<User>>
    suspend fun getUserSingle(): State<User>
    fun setUserType(userType: UserSubscriptionType): Flow<Boolean>
    fun useCoin():Flow<State<User>>
    fun userCanUseFeature(chatId: Int?): Flow<State<Boolean>>
}
