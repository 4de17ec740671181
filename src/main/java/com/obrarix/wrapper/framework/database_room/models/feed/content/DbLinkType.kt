/*
 * Link target kinds, mapped by their @Json names. Unlike the other enums, it has no @JsonClass
 * annotation.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json

enum class DbLinkType {
	@Json(name = "index") INDEX,
	@Json(name = "article") ARTICLE,
	@Json(name = "url") URL,
	@Json(name = "path") PATH,
}
