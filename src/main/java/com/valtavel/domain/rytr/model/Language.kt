/*
 * A language choice, held as the id and name copied from LanguageEntity.
 */
package com.valtavel.domain.rytr.model

data class Language(val id: String, val name: String)
