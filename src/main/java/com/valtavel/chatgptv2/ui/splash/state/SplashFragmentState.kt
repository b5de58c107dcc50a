/*
 * Sealed set of splash screen states: a loading phase, two navigation targets, and a loaded user.
 */
package com.valtavel.chatgptv2.ui.splash.state

import com.valtavel.domain.user.model.User

sealed class SplashFragmentState {
    object Loading : SplashFragmentState()
    object NavigateMain: SplashFragmentState()
    object NavigateIntro: SplashFragmentState()
    data class LoadUser(val user:User) : SplashFragmentState()
}
