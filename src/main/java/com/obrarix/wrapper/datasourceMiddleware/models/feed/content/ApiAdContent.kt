/*
 * Holds an ad slot's "type" and "visibility" values, each left null when the key is absent from
 * the JSON.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAdContent(
    @Json(name = "type")
    val adType: ApiAdType?,
    @Json(name = "visibility")
    val adVisibility: ApiAdVisibility?
)
