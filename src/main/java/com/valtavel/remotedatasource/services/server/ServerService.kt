/*
 * Retrofit interface of suspend endpoints whose paths resolve against the base URL of the Retrofit
 * instance that creates it. Each call returns the deserialized body, or throws on a network error
 * or a non-2xx status.
 */
package com.valtavel.remotedatasource.services.server

import com.valtavel.remotedatasource.services.server.request.RegisterUserRequest
import com.valtavel.remotedatasource.services.server.request.UpdateUserStatusRequest
import com.valtavel.remotedatasource.services.server.response.BardResponse
import com.valtavel.remotedatasource.services.server.response.ServerBaseResponse
import com.valtavel.remotedatasource.services.server.response.UserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServerService {
    /**
     * The prompt is sent as a URL query parameter, so Retrofit URL-encodes it.
     */
    @GET("google-bard/ask")
    suspend fun askQuestion(@Query("prompt") message: String): BardResponse


    @GET("api-gpt/accounts")
    suspend fun getUser(): ServerBaseResponse<UserResponse>

    /**
     * This POST shares its path with the GET above and returns the same wrapper type.
     */
    @POST("api-gpt/accounts")
    suspend fun loginOrRegisterUser(
        @Body registerUserRequest: RegisterUserRequest
    ): ServerBaseResponse<UserResponse>


    @POST("api-gpt/accounts/update-user-status")
    suspend fun updateUserStatus(
        @Body updateUserStatusRequest: UpdateUserStatusRequest
    ): ServerBaseResponse<UserResponse>


}
