/*
 * Holds the For Me response: the JSON key items maps to teaserItems, which is null when absent.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.appConfig

import com.obrarix.wrapper.datasourceMiddleware.models.feed.ApiBasicTeaser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiForMeConfigResponse(
    @Json(name = "items")
    val teaserItems: List<ApiBasicTeaser>?
)
