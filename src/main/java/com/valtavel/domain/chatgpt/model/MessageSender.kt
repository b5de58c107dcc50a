package com.valtavel.domain.chatgpt.model

/**
 * Stored by name. LOADING marks a placeholder and is never sent to the chat API.
 */
enum class MessageSender {
    ME,
    OPPOSITE,
    SYSTEM,
    LOADING
}
