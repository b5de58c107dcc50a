/*
 * Returns RytrRepository.getLanguages() unchanged. With RytrRepositoryImpl, that flow emits one
 * State holding the stored languages or an error.
 */
package com.valtavel.domain.rytr.usecase

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.rytr.model.Language
import com.valtavel.domain.rytr.repository.RytrRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetLanguagesUseCase @Inject constructor(
    private val rytrRepository: RytrRepository
) {
    fun getLanguages(): Flow<State<List<Language>>> = rytrRepository.getLanguages()
}
