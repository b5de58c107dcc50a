/*
 * Copies a stored LanguageEntity's id and name into a domain Language.
 */
package com.valtavel.data.services.rytr.mapper

import com.valtavel.domain.mapper.Mapper
import com.valtavel.domain.rytr.model.Language
import com.valtavel.localdatasource.rytr.entity.LanguageEntity

import javax.inject.Inject

class LanguageEntityMapper @Inject constructor() : Mapper<LanguageEntity, Language> {
    /**
     * Both fields pass through unchanged; there is no lookup or validation.
     */
    override fun map(response: LanguageEntity): Language = Language(id = response.id, name = response.name)
}
