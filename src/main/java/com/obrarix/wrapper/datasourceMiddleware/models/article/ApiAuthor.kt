/*
 * Holds one author entry read from JSON; its only field, name, may be null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAuthor(
        @Json(name = "name") val name: String?
)
