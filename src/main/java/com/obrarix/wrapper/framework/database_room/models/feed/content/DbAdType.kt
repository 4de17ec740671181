/*
 * Lists three ad formats, and Moshi reads and writes each constant under its camelCase @Json
 * string.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbAdType {
	@Json(name = "native") NATIVE,
	@Json(name = "halfPage") HALF_PAGE,
	@Json(name = "mediumRectangle") MEDIUM_RECTANGLE
}
