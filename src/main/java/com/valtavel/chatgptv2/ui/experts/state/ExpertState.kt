package com.valtavel.chatgptv2.ui.experts.state

/**
 * Loading until a chat is created, then the id of the chat to open.
 */
sealed class ExpertState {
    object Loading : ExpertState()
    data class OpenChat(val chatId: Int) : ExpertState()
}
