/*
 * One reply choice, holding the message the model returned.
 */
package com.valtavel.remotedatasource.services.chatgpt.response

import com.squareup.moshi.Json

data class ChoiceResponse(
    @Json(name = "message")
    val message: ChoiceMessageResponse
)
