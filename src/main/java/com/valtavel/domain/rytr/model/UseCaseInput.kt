package com.valtavel.domain.rytr.model

/**
 * key names the field in the generate request; label and placeholder are shown to the user.
 */
data class UseCaseInput(val key: String, val label: String, val placeholder: String)
