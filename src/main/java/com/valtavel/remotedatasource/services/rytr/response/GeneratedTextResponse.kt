/*
 * Moshi model for generated text, read from the JSON "text" field.
 */
package com.valtavel.remotedatasource.services.rytr.response

import com.squareup.moshi.Json

data class GeneratedTextResponse(
    @Json(name = "text")
    val text: String
)
