/*
 * Wraps one list element's HTML markup, which is null when the JSON lacks it.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiListElement(
    @Json(name = "html") val html: String?
)
