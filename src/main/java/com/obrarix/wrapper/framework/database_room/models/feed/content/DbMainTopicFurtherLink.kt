/*
 * Holds a link's display text and numeric id. Both are non-null, so JSON must supply both.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbMainTopicFurtherLink (
	@Json(name = "linkText") val linkText: String,
	@Json(name = "id") val id: Int
)
