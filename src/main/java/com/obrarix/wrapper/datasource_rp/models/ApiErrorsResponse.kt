/*
 * Wraps an optional list of ApiError values read from the JSON key errors.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorsResponse(
    @Json(name = "errors") val errors: List<ApiError>?,
)
