package com.valtavel.chatgptv2.ui.main.state

import com.valtavel.domain.user.model.User

/**
 * States of the main screen: the current user, the free-use choice, or nothing loaded yet.
 */
sealed class MainFragmentState {
    data class LoadUser(val user: User) : MainFragmentState()
    object UseFree : MainFragmentState()
    object Loading : MainFragmentState()
}
