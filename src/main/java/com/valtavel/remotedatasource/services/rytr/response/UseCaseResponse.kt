/*
 * Moshi model of one use case: id from "_id", its name, and the list of context inputs it carries.
 */
package com.valtavel.remotedatasource.services.rytr.response

import com.squareup.moshi.Json

data class UseCaseResponse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "contextInputs")
    val contextInputs: List<ContextInputResponse>
)
