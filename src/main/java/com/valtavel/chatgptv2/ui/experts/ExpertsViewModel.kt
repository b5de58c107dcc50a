/*
 * Starts a chat for a chosen prompt and exposes the outcome as a state flow. createChat launches
 * in viewModelScope and collects the use case's result flow. On success it moves uiState from
 * Loading to OpenChat.
 */
package com.valtavel.chatgptv2.ui.experts

import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.chatgptv2.ui.experts.state.ExpertState
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.chatgpt.usecase.ChatUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExpertsViewModel @Inject constructor(private val chatUseCase: ChatUseCase) : BaseViewModel() {

    private val _uiState: MutableStateFlow<ExpertState> = MutableStateFlow(ExpertState.Loading)
    val uiState: StateFlow<ExpertState> = _uiState.asStateFlow()

    fun createChat(prompt : String, chatAI: ChatAI) {
        viewModelScope.launch {
            val result = chatUseCase.createChat(prompt, chatAI)
            // Each emission is checked. Non-success states leave uiState unchanged, and the body
            // of a success becomes the chat id that the fragment navigates with.
            result.collect {
                if (it is State.Success) _uiState.value = ExpertState.OpenChat(it.body)
            }
        }
    }

}
