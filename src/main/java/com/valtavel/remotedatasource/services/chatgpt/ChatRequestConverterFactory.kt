/*
 * Adds the configured model name to a chat message list as it is sent, so service methods pass
 * only the messages.
 */
package com.valtavel.remotedatasource.services.chatgpt

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.valtavel.remotedatasource.services.chatgpt.request.ChatRequest
import com.valtavel.remotedatasource.services.chatgpt.request.MessageRequest
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns a `List<MessageRequest>` body into the chat-completion body `{"model": model, "messages": [...]}`.
 * Other bodies are left to the next converter.
 */
class ChatRequestConverterFactory(
    private val model: String,
    moshi: Moshi
) : Converter.Factory() {
    /**
     * Built once per factory and reused for every request.
     */
    private val adapter = moshi.adapter(ChatRequest::class.java)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only an exact List<MessageRequest> matches. Another body such as List<String> returns
        // null and falls through to the next converter, for example Moshi's.
        if (getRawType(type) != List::class.java ||
            Types.collectionElementType(type, List::class.java) != MessageRequest::class.java
        ) return null
        // With model "gpt-3.5-turbo" and one user message, this sends
        // {"model":"gpt-3.5-turbo","messages":[{"role":"user","content":...}]} as UTF-8 JSON.
        return Converter<List<MessageRequest>, RequestBody> { messages ->
            adapter.toJson(ChatRequest(model = model, messages = messages))
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
