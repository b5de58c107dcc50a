/*
 * Saves a completed purchase as a PREMIUM subscription through UserUseCase and publishes the
 * result as a read-only boolean flow that observers can watch.
 */
package com.valtavel.chatgptv2.ui.dialog.profragment

import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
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
class ProductFragmentViewModel @Inject constructor(
    private val userUseCase: UserUseCase
) : BaseViewModel() {

    /**
     * Turns true once the server and the local user are PREMIUM.
     */
    private val _isPremium = MutableStateFlow(false)
    val isPremium: StateFlow<Boolean> = _isPremium.asStateFlow()

    /**
     * Called after the store reported a completed purchase.
     */
    fun setUserPremium(): Job = viewModelScope.launch {
        // Each value the use case emits overwrites isPremium, so a later false turns it off again.
        // The returned Job lets the caller wait for the save or cancel it.
        userUseCase.setUserPremium(UserSubscriptionType.PREMIUM).collect { saved ->
            _isPremium.value = saved
        }
    }
}
