package com.valtavel.domain.rytr.usecase

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.files.model.File
import com.valtavel.domain.rytr.repository.RytrRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GenerateDocumentUseCase @Inject constructor(
    private val rytrRepository: RytrRepository
) {
    /**
     * inputs maps each input key of the chosen use case to the text the user entered.
     */
    fun generateDocument(
        languageId: String,
        toneId: String,
        useCaseId: String,
        inputs: Map<String, String>
    ): Flow<State<File>> = rytrRepository.generateDocument(languageId, toneId, useCaseId, inputs)
}
