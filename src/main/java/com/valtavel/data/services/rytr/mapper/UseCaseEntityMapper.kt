package com.valtavel.data.services.rytr.mapper

import com.valtavel.domain.mapper.Mapper
import com.valtavel.domain.rytr.model.UseCase
import com.valtavel.domain.rytr.model.UseCaseInput
import com.valtavel.localdatasource.rytr.entity.UseCaseEntity
import com.valtavel.remotedatasource.services.rytr.response.UseCaseResponse

import javax.inject.Inject

/**
 * A use case's inputs are kept in one column: the inputs are separated by RS (U+001E) and an
 * input's key, label and placeholder by US (U+001F), characters the API's texts do not hold.
 */
class UseCaseEntityMapper @Inject constructor() : Mapper<UseCaseEntity, UseCase> {
    override fun map(response: UseCaseEntity): UseCase = UseCase(
        id = response.id,
        name = response.name,
        inputs = response.inputs.split(RS).filter { it.isNotEmpty() }.map {
            val parts = it.split(US)
            UseCaseInput(key = parts[0], label = parts[1], placeholder = parts[2])
        }
    )

    fun toEntity(response: UseCaseResponse): UseCaseEntity = UseCaseEntity(
        id = response.id,
        name = response.name,
        inputs = response.contextInputs.joinToString(RS) {
            listOf(it.keyLabel, it.label, it.placeholder).joinToString(US)
        }
    )

    private companion object {
        const val RS = "\u001E"
        const val US = "\u001F"
    }
}
