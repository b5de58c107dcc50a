/*
 * Returns RytrRepository.getUseCases() unchanged. With RytrRepositoryImpl, the use cases' inputs
 * come back already unpacked from storage.
 */
package com.valtavel.domain.rytr.usecase

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.rytr.model.UseCase
import com.valtavel.domain.rytr.repository.RytrRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetUseCaseUseCase @Inject constructor(
    private val rytrRepository: RytrRepository
) {
    fun getUseCases(): Flow<State<List<UseCase>>> = rytrRepository.getUseCases()
}
