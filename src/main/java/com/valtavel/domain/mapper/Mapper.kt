package com.valtavel.domain.mapper

interface Mapper<I, O> {
    fun map(response: I): O
}
