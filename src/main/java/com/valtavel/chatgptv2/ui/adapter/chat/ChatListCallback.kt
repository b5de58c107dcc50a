package com.valtavel.chatgptv2.ui.adapter.chat

/**
 * Taps on a chat row and on its delete icon.
 */
interface ChatListCallback {
    fun clickChat(chatId: Int)
    fun deleteChat(chatId: Int)
}
