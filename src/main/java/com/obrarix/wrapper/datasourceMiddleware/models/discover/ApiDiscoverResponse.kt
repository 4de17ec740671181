/*
 * Wraps the top-level discover payload: a nullable items list, null when the key is absent.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.discover

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDiscoverResponse(
    @Json(name = "items")
    val items: List<ApiDiscover>?
)
