/*
 * Exposes the intro screen's state as a read-only flow that starts as Loading. Collection of the
 * user use case's flow begins in init on the IO dispatcher and runs in viewModelScope, so it stops
 * when the view model is cleared.
 */
package com.valtavel.chatgptv2.ui.intro

import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.chatgptv2.ui.main.state.MainFragmentState
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class IntroViewModel @Inject constructor(private val userUseCase: UserUseCase) : BaseViewModel() {
    private val _uiState = MutableStateFlow<MainFragmentState>(MainFragmentState.Loading)
    val uiState = _uiState.asStateFlow()

    init {
        getUser()
    }

    private fun getUser() = viewModelScope.launch(Dispatchers.IO) {
        // collectLatest drops work on an older emission once a newer one arrives, and each
        // emission overwrites the state.
        userUseCase.getUserObservable().collectLatest { state ->
            _uiState.value = MainFragmentState.LoadUser((state as? State.Success<User>)!!.body)
        }
    }
}
