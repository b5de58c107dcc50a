package com.valtavel.remotedatasource.services.chatgpt.request

import com.squareup.moshi.Json

/**
 * The chat-completion request body: the model name and the whole conversation.
 */
data class ChatRequest(
    @Json(name = "model")
    val model: String,
    @Json(name = "messages")
    val messages: List<MessageRequest>
)
