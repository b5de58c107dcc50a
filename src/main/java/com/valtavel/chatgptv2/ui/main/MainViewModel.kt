/*
 * Drives the main screen's state from the user stream: on creation it collects UserUseCase's
 * observable in viewModelScope and maps each Success result to LoadUser.
 */
package com.valtavel.chatgptv2.ui.main

import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.chatgptv2.ui.main.state.MainFragmentState
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.user.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val userUseCase: UserUseCase) : BaseViewModel() {

    /**
     * Holds Loading until the observed user arrives, then every stored change of the user.
     */
    private val _state = MutableStateFlow<MainFragmentState>(MainFragmentState.Loading)
    /**
     * Read-only view; only this class writes the state.
     */
    val state: StateFlow<MainFragmentState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection ends when viewModelScope is cancelled on clear; results other than
            // Success are dropped, so the last state stays.
            userUseCase.getUserObservable().collect { result ->
                if (result is State.Success) {
                    _state.value = MainFragmentState.LoadUser(result.body)
                }
            }
        }
    }
}
