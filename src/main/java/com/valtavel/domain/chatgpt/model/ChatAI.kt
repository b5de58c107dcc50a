/*
 * Lists the two AI back ends that a chat can use.
 */
package com.valtavel.domain.chatgpt.model

enum class ChatAI {
    GPT,
    BARD
}
