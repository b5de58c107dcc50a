package com.valtavel.remotedatasource.services.rytr.response

import com.squareup.moshi.Json

/**
 * keyLabel is the key of this input in GenerateRequest.inputContexts.
 */
data class ContextInputResponse(
    @Json(name = "keyLabel")
    val keyLabel: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "placeholder")
    val placeholder: String
)
