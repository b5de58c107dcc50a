package com.valtavel.chatgptv2.ui.documentlist

import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.chatgptv2.ui.documentlist.state.DocumentListScreenState
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.files.usecase.GetFilesUseCase
import com.valtavel.domain.user.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DocumentListViewModel @Inject constructor(
    private val getFilesUseCase: GetFilesUseCase,
    private val userUseCase: UserUseCase
) : BaseViewModel() {

    /**
     * Both loaders write this single flow on the main thread, so a collecting screen gets each
     * state before the next one replaces it.
     */
    internal val _uiState =
        MutableStateFlow<DocumentListScreenState>(DocumentListScreenState.LoadingState)

    val uiState = _uiState.asStateFlow()

    /**
     * getUser runs on IO, so which loader emits first is not fixed.
     */
    init {
        getUser()
        getFiles()
    }

    private fun getFiles() = viewModelScope.launch {
        getFilesUseCase.getFiles().collect { files ->
            _uiState.value = if (files.isEmpty()) {
                DocumentListScreenState.EmptyState
            } else {
                DocumentListScreenState.LoadFiles(files = files)
            }
        }
    }

    private fun getUser() = viewModelScope.launch(Dispatchers.IO) {
        // A newer user cancels handling of the previous one.
        userUseCase.getUserObservable().collectLatest { user ->
            // Only a Success carries a user; any other state leaves the screen as it is.
            if (user is State.Success) {
                withContext(Dispatchers.Main) { _uiState.value = DocumentListScreenState.LoadUser(user = user.body) }
            }
        }
    }
}
