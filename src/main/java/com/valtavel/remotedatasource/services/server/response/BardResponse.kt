/*
 * Moshi model that carries the single answer string from a JSON response.
 */
package com.valtavel.remotedatasource.services.server.response

import com.squareup.moshi.Json

data class BardResponse(
    @Json(name = "answer")
    val answer: String,
)
