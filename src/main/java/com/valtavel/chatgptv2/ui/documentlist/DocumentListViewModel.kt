package com.valtavel.chatgptv2.ui.documentlist

import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.chatgptv2.ui.documentlist.state.DocumentListScreenState
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.files.usecase.GetFilesUseCase
import com.valtavel.domain.user.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DocumentListViewModel @Inject constructor(
    private val getFilesUseCase: GetFilesUseCase,
    private val userUseCase: UserUseCase
) : BaseViewModel() {

    /**
     * Both loaders write this single flow, so a user update replaces a file state and vice versa;
     * the last write wins.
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
            // Any state other than Success is treated as a failure
            val body = (user as? State.Success)!!.body
            _uiState.value = DocumentListScreenState.LoadUser(user = body)
        }
    }
}
