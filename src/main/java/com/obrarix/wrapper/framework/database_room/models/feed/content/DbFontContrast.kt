/*
 * Two font contrast values, each read and written by Moshi under its lowercase @Json string.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbFontContrast {
	@Json(name = "light") LIGHT,
	@Json(name = "dark") DARK
}
