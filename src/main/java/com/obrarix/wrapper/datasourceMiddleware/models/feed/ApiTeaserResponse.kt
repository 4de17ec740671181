/*
 * Holds one feed response: its id, the teasers read from the key "items", an updatedAt string and
 * the top navigation entries, all nullable.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserResponse(
	@Json(name = "id")
	val id: String?,
	@Json(name = "items")
	val teaserItems: List<ApiBasicTeaser>?,
	@Json(name = "updatedAt")
	val updatedAt: String?,
	@Json(name = "topNavigation")
	val topNavigation: List<ApiTopNavigationItem>?,
)
