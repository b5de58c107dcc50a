package com.valtavel.remotedatasource.services.chatgpt.request

import com.squareup.moshi.Json

/**
 * One chat message; role is "system", "user" or "assistant".
 */
data class MessageRequest(
    @Json(name = "role")
    val role: String,
    @Json(name = "content")
    val content: String
)
