/*
 * Holds the token decoded from a JSON object, and that token may be null.
 */
package com.obrarix.wrapper.datasource_search.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiJwtResult(
    @Json(name = "token") val token: String?
)
