package com.valtavel.chatgptv2.ui.chat.state

import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.user.model.User

/**
 * Variants with a message list carry the whole list to show. Object variants carry no data, so
 * every emission of one equals the previous one; OpenSpeechToTextStateDetail is a class, so each
 * request is a new state even when the last one was the same.
 */
sealed class ChatDetailScreenState {
    data class LoadMessagesStateDetail(val messages: List<Message>) : ChatDetailScreenState()
    data class WaitingMessageStateDetail(val messages: List<Message>) : ChatDetailScreenState()
    data class ShowAdStateDetail(val messages: List<Message>) : ChatDetailScreenState()
    class OpenSpeechToTextStateDetail : ChatDetailScreenState()
    object EnableSendMessage : ChatDetailScreenState()
    object EnableMicrophone : ChatDetailScreenState()
    object LoadingStateDetail : ChatDetailScreenState()
    object ShowReview : ChatDetailScreenState()
    object OpenSubscription : ChatDetailScreenState()
    object GonePremiumArea : ChatDetailScreenState()
    data class LoadUser(val user: User) : ChatDetailScreenState()
}
