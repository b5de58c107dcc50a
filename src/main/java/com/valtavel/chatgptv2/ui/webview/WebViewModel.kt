/*
 * Hilt view model for the web screen: it takes UserUseCase by injection and adds no state or
 * behaviour of its own beyond BaseViewModel.
 */
package com.valtavel.chatgptv2.ui.webview

import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.domain.user.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor(
    private val userUseCase: UserUseCase
) : BaseViewModel()
