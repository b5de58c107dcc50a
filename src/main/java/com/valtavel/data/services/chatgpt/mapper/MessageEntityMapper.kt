/*
 * Converts a stored message row into a domain Message. It copies the id and text and turns the
 * stored sender name back into a MessageSender.
 */
package com.valtavel.data.services.chatgpt.mapper

import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.domain.mapper.Mapper
import com.valtavel.localdatasource.chatgpt.entity.MessageEntity

import javax.inject.Inject

/**
 * MessageGPTRepositoryImpl.getMessages runs this on every row of each list the DAO flow emits.
 */
class MessageEntityMapper @Inject constructor() : Mapper<MessageEntity, Message> {
    /**
     * The stored sender name must be a MessageSender constant; valueOf throws otherwise.
     */
    override fun map(response: MessageEntity): Message = Message(
        messageId = response.messageId,
        message = response.message,
        messageSender = MessageSender.valueOf(response.sender)
    )
}
