package com.valtavel.data.utility

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.mapper.Mapper
import com.valtavel.remotedatasource.model.NetworkResponse

/**
 * Success maps its body with [mapper]; every failure becomes an ErrorState with a short reason.
 */
fun <T : Any, U : Any, R> NetworkResponse<T, U>.toDomainState(mapper: Mapper<T, R>): State<R> =
    when (this) {
        is NetworkResponse.Success -> State.Success(mapper.map(body))
        is NetworkResponse.ApiError -> State.ErrorState("Request failed with code $code")
        is NetworkResponse.NetworkError -> State.ErrorState(error.message ?: "Network error")
        is NetworkResponse.UnknownError -> State.ErrorState(error?.message ?: "Unknown error")
    }
