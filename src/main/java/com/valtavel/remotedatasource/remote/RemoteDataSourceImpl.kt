/*
 * Implements RemoteDataSource by wrapping each ServerService call in a cold flow. No request runs
 * until the flow is collected, and each collection repeats the call. getOrInitUser stores the
 * returned authorization key in SharedPref before emitting the response. On any exception, both
 * flows complete without emitting instead of failing, so a collector cannot tell a failure from a
 * response that never came.
 */
package com.valtavel.remotedatasource.remote

import com.valtavel.localdatasource.shared.SharedPref
import com.valtavel.remotedatasource.firebase.RemoteDataSource
import com.valtavel.remotedatasource.services.server.ServerService
import com.valtavel.remotedatasource.services.server.request.RegisterUserRequest
import com.valtavel.remotedatasource.services.server.request.UpdateUserStatusRequest
import com.valtavel.remotedatasource.services.server.response.ServerBaseResponse
import com.valtavel.remotedatasource.services.server.response.UserResponse
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class RemoteDataSourceImpl @Inject constructor(
    @Named("server") private val retrofit: Retrofit,
    private val sharedPref: SharedPref
) : RemoteDataSource {
    /**
     * Retrofit builds the service proxy once, when this instance is constructed, and both methods
     * share it.
     */
    val services = retrofit.create(ServerService::class.java)
    override fun getOrInitUser(
        pnsToken: String,
        udid: String,
        userSubscriptionType: String
    ) = flow {
        try {
            val response = services.loginOrRegisterUser(
                RegisterUserRequest(
                    pnsToken = pnsToken,
                    userType = userSubscriptionType,
                    udid = udid
                )
            )
            // The key is saved before emit, so by the time a collector receives the response the
            // key is already stored.
            sharedPref.saveAuthorization(response.data.authozationKey)
            emit(response)
        } catch (e: Exception) {
            // Failures are swallowed; the flow completes without emitting.
        }
    }


    override fun updateUser(
        isUseCoin: Boolean,
        userSubscriptionType: String
    ): Flow<UserResponse> = flow {
        try {
            val data = services.updateUserStatus(
                UpdateUserStatusRequest(
                    userStatus = userSubscriptionType, isUseCoin = isUseCoin
                )
            ).data
            // Only the payload is emitted; the surrounding ServerBaseResponse wrapper is dropped.
            emit(data)
        } catch (e: Exception) {
            // Failures are swallowed; the flow completes without emitting.
        }
    }
}
