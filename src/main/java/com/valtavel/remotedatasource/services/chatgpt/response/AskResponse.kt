package com.valtavel.remotedatasource.services.chatgpt.response

import com.squareup.moshi.Json

/**
 * Chat-completion reply; the answer is choices[0].message.content.
 */
data class AskResponse(
    @Json(name = "choices")
    val choices: List<ChoiceResponse>
)
