package com.valtavel.chatgptv2.ui.dialog

import com.valtavel.domain.chatgpt.model.ChatAI

/**
 * Receives the AI chosen in the AI picker.
 */
interface DataPassListener {
    fun onDataPassed(chatAI: ChatAI)
}
