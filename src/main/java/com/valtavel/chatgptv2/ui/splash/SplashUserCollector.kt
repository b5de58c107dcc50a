/*
 * Maps each user emitted by the login flow to a navigation state by writing straight into the view
 * model's mutable state: first-open users go to intro and all others go to main.
 */
package com.valtavel.chatgptv2.ui.splash

import com.valtavel.chatgptv2.ui.splash.state.SplashFragmentState
import com.valtavel.domain.user.model.User
import kotlinx.coroutines.flow.FlowCollector

internal class SplashUserCollector(
    private val viewModel: SplashViewModel
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        viewModel._uiState.value = if (value.isFirstOpen) {
            SplashFragmentState.NavigateIntro

        } else {
            SplashFragmentState.NavigateMain

        }
    }
}
