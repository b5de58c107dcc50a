/*
 * Generic Moshi envelope that wraps a payload of type T with an error text and a numeric code.
 */
package com.valtavel.remotedatasource.services.server.response

import com.squareup.moshi.Json

/**
 * The JSON key "error" is read into the property named message.
 */
data class ServerBaseResponse<T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "error")
    val message: String,
    @Json(name = "code")
    val code: Int,
)
