/*
 * Header content for a main topic. Every field is nullable, so JSON may omit any of them. The link
 * area is read from the "linkMainArea" key.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbMainTopicHeader (
	@Json(name = "kicker") val kicker: String?,
	@Json(name = "headline") val headline: String?,
	@Json(name = "fotoCredit") val fotoCredit: String?,
	@Json(name = "backgroundImage") val backgroundImage: String?,
	@Json(name = "linkMainArea") val mainTopicLinkArea: DbMainTopicLinkArea?
)
