package com.valtavel.chatgptv2.ui.experts.ds

import androidx.annotation.DrawableRes

/**
 * A persona a GPT chat can start with; prompt is the chat's opening system message.
 */
data class Expert(
    val name: String,
    val description: String,
    @DrawableRes val image: Int,
    val prompt: String
)
