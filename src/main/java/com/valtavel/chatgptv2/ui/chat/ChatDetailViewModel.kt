/*
 * Drives the chat detail screen by turning the chat's message stream and the current user into one
 * UI state flow, and screen actions into state changes or message sends. The constructor starts
 * the message collector and the user observer; each message emission passes through stateManager
 * and loadMessage, which pick a list, waiting, ad or review state. Sending checks the chat's AI
 * and, for non-BARD chats, the user's feature access; send results are discarded, so the list
 * changes only when the message stream re-emits. All writers share _uiState, so the latest write
 * wins.
 */
package com.valtavel.chatgptv2.ui.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.chatgptv2.ui.chat.action.ChatDetailFragmentAction
import com.valtavel.chatgptv2.ui.chat.state.ChatDetailScreenState
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.domain.chatgpt.usecase.ChatUseCase
import com.valtavel.domain.chatgpt.usecase.GetMessageUseCase
import com.valtavel.domain.chatgpt.usecase.SendMessageUseCase
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChatDetailViewModel @Inject constructor(
    private val sendMessageUseCase: SendMessageUseCase,
    private val getMessageUseCase: GetMessageUseCase,
    private val userUseCase: UserUseCase,
    private val chatUseCase: ChatUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read once on first use; a missing "chatId" argument falls back to 0.
     */
    private val chatId by lazy {
        savedStateHandle.get<Int>("chatId") ?: 0
    }

    /**
     * Assigned only when the user flow emits Success; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User

    private val _uiState = MutableStateFlow<ChatDetailScreenState>(ChatDetailScreenState.LoadingStateDetail)

    val uiState: StateFlow<ChatDetailScreenState> = _uiState.asStateFlow()

    /**
     * Both collectors start here, so LoadUser and the message states overwrite each other in
     * whatever order their flows emit.
     */
    init {
        getMessages()
        observeUser()
    }

    private fun observeUser() = viewModelScope.launch(Dispatchers.IO) {
        userUseCase.getUserObservable().collect { state ->
            if (state is State.Success) {
                user = state.body
                withContext(Dispatchers.Main) { _uiState.value = ChatDetailScreenState.LoadUser(user) }
            }
        }
    }

    fun action(action: ChatDetailFragmentAction) {
        when (action) {
            is ChatDetailFragmentAction.SendMessageActionDetail -> sendMessage(action.message)
            is ChatDetailFragmentAction.OpenSpeechToTextActionDetail -> openSpeechToTextState()
            is ChatDetailFragmentAction.EnableMicrophoneActionDetail -> enableMicrophone()
            is ChatDetailFragmentAction.EnableSendMessageActionDetail -> enableSendMessage()
        }
    }

    fun getMessages() {
        viewModelScope.launch {
            getMessageUseCase.getMessage(chatId).collect { uiState ->
                stateManager(uiState)
            }
        }
    }

    /**
     * Other State variants are ignored, leaving the current screen state unchanged.
     */
    private fun stateManager(uiState: State<List<Message>>) {
        if (uiState is State.Success) {
            loadMessage(uiState.body)
        }
        if (uiState is State.ErrorState) {
            showError(uiState.message)
        }
    }


    /**
     * list.last() throws on an empty list, so a Success emission must carry at least one message.
     */
    private fun loadMessage(list: List<Message>) {
        val uiState = when (list.last().messageSender) {
            MessageSender.ME -> {
                // Placeholder entry shown while the reply is pending
                val messages = list.toMutableList()
                // Added only to this copy with id 1 and empty text, so it never reaches storage.
                messages.add(Message(1, "", MessageSender.LOADING))
                ChatDetailScreenState.WaitingMessageStateDetail(messages)
            }

            MessageSender.OPPOSITE -> {
                hideLoading()
                // Six messages ending with a reply trigger the review state, but five do not;
                // because this runs on every reply, the review state is set again for each later
                // reply.
                if (list.size > 5) {
                    // Set on a later main-loop turn, after the list state below has reached the
                    // screen, so neither overwrites the other.
                    viewModelScope.launch(Dispatchers.Main) { _uiState.value = ChatDetailScreenState.ShowReview }
                }
                // A reply of "Hello there" has 11 characters, which exceeds the limit of 10 and
                // selects the ad state, while "Hi" just loads the list.
                if (list.last().message.length > SHOW_AD_CHARACTER_LIMIT) {
                    ChatDetailScreenState.ShowAdStateDetail(list)
                } else {
                    ChatDetailScreenState.LoadMessagesStateDetail(list)
                }

            }

            else -> {
                // Any other sender of the last message shows the list unchanged.
                ChatDetailScreenState.LoadMessagesStateDetail(list)
            }
        }

        _uiState.value = uiState
    }


    /**
     * For non-BARD chats, every non-Success emission of the access check opens the subscription
     * screen, and each Success emission sends the message again.
     */
    private fun sendMessage(message: String) {
        viewModelScope.launch {
            val chat = chatUseCase.getChat(chatId)
            if(chat.chatAI != ChatAI.BARD){
                userUseCase.canUserUseFeature(chatId).collect { result ->
                    if (result is State.Success) {
                        sendMessageUseCase.sendMessage(chatId, message)
                            .collect { sendMessageUiState -> }
                    } else {
                        _uiState.value = ChatDetailScreenState.OpenSubscription
                    }
                }
            } else {
                // BARD chats skip the access check entirely.
                sendMessageUseCase.sendMessage(chatId, message).collect { sendMessageUiState -> }
            }
        }
    }

    private fun openSpeechToTextState() {
        _uiState.value = ChatDetailScreenState.OpenSpeechToTextStateDetail()
    }

    private fun enableSendMessage() = viewModelScope.launch {
        _uiState.value = ChatDetailScreenState.EnableSendMessage
    }

    private fun enableMicrophone() {
        _uiState.value = ChatDetailScreenState.EnableMicrophone
    }

    companion object {
        /**
         * Character count that a reply must exceed for loadMessage to pick the ad state.
         */
        private const val SHOW_AD_CHARACTER_LIMIT = 10
    }
}
