package com.valtavel.remotedatasource.services.rytr.request

import com.squareup.moshi.Json

/**
 * inputContexts is keyed by the use case's input keyLabel.
 */
data class GenerateRequest(
    @Json(name = "languageId")
    val languageId: String,
    @Json(name = "toneId")
    val toneId: String,
    @Json(name = "useCaseId")
    val useCaseId: String,
    @Json(name = "inputContexts")
    val inputContexts: Map<String, String>,
    @Json(name = "variations")
    val variations: Int = 1,
    @Json(name = "format")
    val format: String = "text"
)
