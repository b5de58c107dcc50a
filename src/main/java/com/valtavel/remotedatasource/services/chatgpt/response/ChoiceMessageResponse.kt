/*
 * Message inside one reply choice; content holds the answer text.
 */
package com.valtavel.remotedatasource.services.chatgpt.response

import com.squareup.moshi.Json

data class ChoiceMessageResponse(
    @Json(name = "content")
    val content: String
)
