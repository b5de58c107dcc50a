/*
 * Moshi model for a user record: an authorization key, a coin count, a user id and a status
 * string.
 */
package com.valtavel.remotedatasource.services.server.response

import com.squareup.moshi.Json

/**
 * Moshi matches each JSON key exactly, so the server must send the key spelled authozationKey.
 */
data class UserResponse(
    @Json(name = "authozationKey")
    val authozationKey: String,
    @Json(name = "coin")
    val coin: Int,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "userStatus")
    val userStatus: String,
)
