package com.valtavel.chatgptv2.ui.chat.action

/**
 * What the chat screen asks its view model to do.
 */
sealed class ChatDetailFragmentAction {
    data class SendMessageActionDetail(val message: String) : ChatDetailFragmentAction()
    object OpenSpeechToTextActionDetail : ChatDetailFragmentAction()
    object EnableMicrophoneActionDetail : ChatDetailFragmentAction()
    object EnableSendMessageActionDetail : ChatDetailFragmentAction()
}
