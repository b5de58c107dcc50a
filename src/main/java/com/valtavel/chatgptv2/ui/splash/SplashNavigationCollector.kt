/*
 * Turns splash states into navigation: NavigateIntro and NavigateMain each fire one action from
 * the splash fragment's nav controller, and every other state, such as Loading, is ignored.
 */
package com.valtavel.chatgptv2.ui.splash

import androidx.navigation.fragment.findNavController
import com.valtavel.chatgptv2.ui.splash.state.SplashFragmentState
import kotlinx.coroutines.flow.FlowCollector

internal class SplashNavigationCollector(
    private val fragment: SplashFragment
) : FlowCollector<SplashFragmentState> {

    /**
     * Runs on the fragment's collecting coroutine, so it navigates only while the fragment view is
     * at least started.
     */
    override suspend fun emit(value: SplashFragmentState) {
        when (value) {
            SplashFragmentState.NavigateIntro -> {
                fragment.findNavController()
                    .navigate(SplashFragmentDirections.actionSplashFragmentToIntroFragment())
            }

            SplashFragmentState.NavigateMain -> {
                fragment.findNavController()
                    .navigate(SplashFragmentDirections.actionSplashFragmentToMainFragment())
            }

            else -> Unit
        }
    }
}
