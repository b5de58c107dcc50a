package com.valtavel.remotedatasource.model

import java.io.IOException

/**
 * Result of a call made through [NetworkResponseAdapterFactory]: the call itself never throws.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    /** A 2xx reply with its parsed body. */
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    /** A non-2xx reply with its parsed error body. */
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    /** The server could not be reached or the connection broke. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else, e.g. a body that could not be parsed. */
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
