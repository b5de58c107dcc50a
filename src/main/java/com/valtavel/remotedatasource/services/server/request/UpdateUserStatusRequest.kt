/*
 * JSON body for the user status update: a status string and a coin-use flag.
 */
package com.valtavel.remotedatasource.services.server.request

import com.squareup.moshi.Json

data class UpdateUserStatusRequest(
    @Json(name = "isUseCoin")
    val isUseCoin: Boolean,
    @Json(name = "userStatus")
    val userStatus: String
)
