/*
 * Returns RytrRepository.getTones() unchanged. With RytrRepositoryImpl, each collection refreshes
 * the stored tones and then reads them once.
 */
package com.valtavel.domain.rytr.usecase

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.rytr.model.Tone
import com.valtavel.domain.rytr.repository.RytrRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetTonesUseCase @Inject constructor(
    private val rytrRepository: RytrRepository
) {
    fun getTones(): Flow<State<List<Tone>>> = rytrRepository.getTones()
}
