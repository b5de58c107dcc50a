package com.valtavel.domain.rytr.model

/**
 * A kind of document, with the fields the user fills before generating it.
 */
data class UseCase(val id: String, val name: String, val inputs: List<UseCaseInput>)
