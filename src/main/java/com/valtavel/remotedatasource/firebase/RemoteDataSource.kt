/*
 * Declares two remote user operations, each returned as a Flow: logging in or registering a
 * device, and updating a user's subscription status and coin use.
 */
package com.valtavel.remotedatasource.firebase

import com.valtavel.remotedatasource.services.server.response.ServerBaseResponse
import com.valtavel.remotedatasource.services.server.response.UserResponse
import kotlinx.coroutines.flow.Flow

interface RemoteDataSource {
    fun getOrInitUser(
        pnsToken: String,
        udid: String,
        userSubscriptionType: String
    ): Flow<ServerBaseResponse<UserResponse>>

    fun updateUser(isUseCoin: Boolean, userSubscriptionType: String): Flow<UserResponse>

}
