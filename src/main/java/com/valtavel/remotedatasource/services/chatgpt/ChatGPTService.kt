package com.valtavel.remotedatasource.services.chatgpt

import com.valtavel.remotedatasource.model.NetworkResponse
import com.valtavel.remotedatasource.services.chatgpt.request.MessageRequest
import com.valtavel.remotedatasource.services.chatgpt.response.AskResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative to the chat-completion base URL. The message list is sent wrapped with the
 * model name by [ChatRequestConverterFactory].
 */
interface ChatGPTService {
    @POST("chat/completions")
    suspend fun askQuestion(@Body message: List<MessageRequest>): NetworkResponse<AskResponse, Any>
}
