/*
 * Turns a BardResponse into a domain Message that holds the answer text and is attributed to the
 * other side of the conversation.
 */
package com.valtavel.data.services.chatgpt.mapper

import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.domain.mapper.Mapper
import com.valtavel.remotedatasource.services.server.response.BardResponse

import javax.inject.Inject

class BardAskResponseMapper @Inject constructor() :
    Mapper<BardResponse, Message> {
    override fun map(response: BardResponse): Message = Message(
        messageId = 0,
        message = response.answer,
        messageSender = MessageSender.OPPOSITE
    )
}
