package com.valtavel.chatgptv2.base

import android.util.Log
import androidx.lifecycle.ViewModel

/**
 * Shared error and loading hooks of the screens' view models.
 */
abstract class BaseViewModel : ViewModel() {

    protected fun showError(message: String) {
        Log.e(javaClass.simpleName, message)
    }

    /**
     * No view model shows a loading indicator, so there is nothing to hide yet.
     */
    protected fun hideLoading() {
    }
}
