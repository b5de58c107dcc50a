package com.valtavel.chatgptv2.ui.messagelist

import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.chatgptv2.ui.messagelist.state.ChatListScreenState
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.chatgpt.usecase.ChatUseCase
import com.valtavel.domain.user.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChatListViewModel @Inject constructor(
    private val chatUseCase: ChatUseCase,
    private val userUseCase: UserUseCase,
) : BaseViewModel() {

    private val _uiState =
        MutableStateFlow<ChatListScreenState>(ChatListScreenState.LoadingState)
    val screenState: StateFlow<ChatListScreenState> = _uiState.asStateFlow()

    /**
     * User loading and chat collection both write the same state flow on the main thread, so a
     * collecting screen gets each state before the next one replaces it.
     */
    init {
        getUser()
        viewModelScope.launch {
            // Every emission shows the chats, or the empty state when there are none; any result
            // other than State.Success throws.
            chatUseCase.getChats().collect { result ->
                val chats = (result as? State.Success)!!.body
                _uiState.value = if (chats.isEmpty()) ChatListScreenState.EmptyState else ChatListScreenState.LoadScreenState(chats)
            }
        }
    }

    private fun getUser(): Job = viewModelScope.launch(Dispatchers.IO) {
        // A newer user emission cancels handling of an older one. Only a Success carries a user.
        userUseCase.getUserObservable().collectLatest { response ->
            if (response is State.Success) {
                withContext(Dispatchers.Main) { _uiState.value = ChatListScreenState.LoadUser(response.body) }
            }
        }
    }


    fun deleteChat(chatId: Int) {
        viewModelScope.launch {
            chatUseCase.deleteChat(chatId)
        }
    }

    fun createBardChat() {
        viewModelScope.launch {
            // Created with an empty prompt; each success emission navigates to its id.
            chatUseCase.createChat(prompt ="", chatAI = ChatAI.BARD ).collect { result ->
                val entityId = (result as? State.Success)!!.body
                _uiState.value = ChatListScreenState.NavigateChatDetail(entityId)
            }

        }
    }

    /**
     * Called once the screen has navigated, so a collector that starts again later does not
     * navigate to the same chat a second time.
     */
    fun navigated() {
        _uiState.value = ChatListScreenState.LoadingState
    }


}
