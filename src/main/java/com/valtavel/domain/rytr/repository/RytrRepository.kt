package com.valtavel.domain.rytr.repository

import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.files.model.File
import com.valtavel.domain.rytr.model.Language
import com.valtavel.domain.rytr.model.Tone
import com.valtavel.domain.rytr.model.UseCase

import kotlinx.coroutines.flow.Flow

/**
 * The lists come from the Rytr API and are kept locally; when the API fails the kept ones are
 * used. generateDocument stores the document and spends a coin.
 */
interface RytrRepository {
    fun getLanguages(): Flow<State<List<Language>>>

    fun getTones(): Flow<State<List<Tone>>>

    fun getUseCases(): Flow<State<List<UseCase>>>

    fun generateDocument(
        languageId: String,
        toneId: String,
        useCaseId: String,
        inputs: Map<String, String>
    ): Flow<State<File>>
}
