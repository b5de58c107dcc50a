/*
 * Holds the splash navigation state, which starts at Loading, and exposes it read-only. loginUser
 * collects the user use case's login flow in the view model scope, and SplashUserCollector turns
 * each emitted user into NavigateIntro or NavigateMain.
 */
package com.valtavel.chatgptv2.ui.splash

import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.chatgptv2.ui.splash.state.SplashFragmentState
import com.valtavel.domain.user.model.UserSubscriptionType
import com.valtavel.domain.user.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userUseCase: UserUseCase
) : BaseViewModel() {

    val _uiState = MutableStateFlow<SplashFragmentState>(SplashFragmentState.Loading)
    val uiState: StateFlow<SplashFragmentState> = _uiState.asStateFlow()

    fun loginUser(udid: String, pnsToken: String, userSubscriptionType: UserSubscriptionType): Job = viewModelScope.launch {
        // The use case takes the token first and then the udid, the reverse of this method's
        // parameter order.
        userUseCase.loginUser(pnsToken, udid, userSubscriptionType)
            .collect(SplashUserCollector(this@SplashViewModel))
    }
}
