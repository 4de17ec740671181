/*
 * Holds the optional "content" array, with each entry parsed as an ApiListElement.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiListElements (
    @Json(name = "content") val content: List<ApiListElement>?

)
