/*
 * Copies a stored ToneEntity's id and name into a domain Tone.
 */
package com.valtavel.data.services.rytr.mapper

import com.valtavel.domain.mapper.Mapper
import com.valtavel.domain.rytr.model.Tone
import com.valtavel.localdatasource.rytr.entity.ToneEntity

import javax.inject.Inject

class TonesEntityMapper @Inject constructor() : Mapper<ToneEntity, Tone> {
    /**
     * Both fields pass through unchanged, with no lookup or validation.
     */
    override fun map(response: ToneEntity): Tone = Tone(id = response.id, name = response.name)
}
