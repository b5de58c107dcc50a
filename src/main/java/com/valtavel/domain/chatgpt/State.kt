package com.valtavel.domain.chatgpt

/**
 * The outcome a repository reports: a body, or a message saying what went wrong.
 */
sealed class State<out T> {
    data class Success<T>(val body: T) : State<T>()
    data class ErrorState(val message: String) : State<Nothing>()
}
