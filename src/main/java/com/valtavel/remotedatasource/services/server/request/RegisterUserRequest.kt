/*
 * JSON body for the account login-or-register POST, carrying pnsToken, udid and userType.
 */
package com.valtavel.remotedatasource.services.server.request

import com.squareup.moshi.Json

data class RegisterUserRequest(
    @Json(name = "pnsToken")
    val pnsToken: String,
    @Json(name = "udid")
    val udid: String,
    @Json(name = "userType")
    val userType: String
)
