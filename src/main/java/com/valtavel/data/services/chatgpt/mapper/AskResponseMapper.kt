/*
 * Turns a chat API AskResponse into a domain Message that holds the reply text.
 */
package com.valtavel.data.services.chatgpt.mapper

import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.domain.mapper.Mapper
import com.valtavel.remotedatasource.services.chatgpt.response.AskResponse

import javax.inject.Inject

/**
 * An empty choices list makes response.choices[0] throw, so only responses with at least one
 * choice can be mapped.
 */
class AskResponseMapper @Inject constructor() :
    Mapper<AskResponse, Message> {
    /**
     * Takes the first choice's text as the answer, with id 0 and MessageSender.OPPOSITE.
     */
    override fun map(response: AskResponse): Message = Message(
        messageId = 0,
        message = response.choices[0].message.content,
        messageSender = MessageSender.OPPOSITE
    )
}
