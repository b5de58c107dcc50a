/*
 * A tone choice, held as the id and name copied from ToneEntity.
 */
package com.valtavel.domain.rytr.model

data class Tone(val id: String, val name: String)
