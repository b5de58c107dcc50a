/*
 * Defines the closed set of states a chat list screen can be in: loading, empty, a loaded chat
 * list, a created or selected chat id, or a loaded user.
 */
package com.valtavel.chatgptv2.ui.messagelist.state

import com.valtavel.domain.chatgpt.model.Chat
import com.valtavel.domain.user.model.User

sealed class ChatListScreenState {

    data class CreateChatState(val chatId: Int) : ChatListScreenState()

    data class LoadScreenState(val chats: List<Chat>) : ChatListScreenState()

    data class NavigateChatDetail(val chatId: Int): ChatListScreenState()

    object LoadingState : ChatListScreenState()
    object EmptyState : ChatListScreenState()

    data class LoadUser(val user: User) : ChatListScreenState()
}
