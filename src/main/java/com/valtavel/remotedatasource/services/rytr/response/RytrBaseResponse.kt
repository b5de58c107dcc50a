package com.valtavel.remotedatasource.services.rytr.response

import com.squareup.moshi.Json

/**
 * Envelope around every Rytr payload.
 */
data class RytrBaseResponse<T>(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "data")
    val data: T
)
