package com.valtavel.chatgptv2.ui.generate.state

/**
 * What the generate screen shows about a generation; the lists to choose from travel separately.
 */
sealed class GenerateScreenState {
    object Idle : GenerateScreenState()
    object Loading : GenerateScreenState()
    object OpenPro : GenerateScreenState()
    object Generated : GenerateScreenState()
    data class Error(val message: String) : GenerateScreenState()
}
